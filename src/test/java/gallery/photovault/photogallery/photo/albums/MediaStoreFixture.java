package gallery.photovault.photogallery.photo.albums;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's media provider for tests: Robolectric has none. It answers MediaStore queries over the files a
 * test adds (images, videos and GIFs under external storage), with the columns asked for (those the app reads
 * have values), in the order they were added.
 */
public class MediaStoreFixture extends ContentProvider {
    private static final List<File> files = new ArrayList<>();

    /** Registers the provider with no files. */
    public static void install() {
        forgetFileProviderRoots();
        files.clear();
        Robolectric.setupContentProvider(MediaStoreFixture.class, MediaStore.AUTHORITY);
    }

    /** FileProvider keeps the roots it read in a static map, while external storage is a new folder in each test. */
    public static void forgetFileProviderRoots() {
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    /** Creates a file (a real small picture for image names) under external storage, changed at the given time. */
    public static File add(String relativePath, long lastModified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (type(file).startsWith("image")) {
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(new byte[64]);
            }
        }
        file.setLastModified(lastModified);
        files.add(file);
        return file;
    }

    private static String type(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "" : type;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String kind = uri.getPath().contains("/images/") ? "image" : "video";
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            if (type(file).startsWith(kind)) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = value(projection[c], file);
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    private static Object value(String column, File file) {
        switch (column) {
            case MediaStore.MediaColumns.DATA: return file.getAbsolutePath();
            case MediaStore.MediaColumns.TITLE: return file.getName().replaceFirst("\\.[^.]*$", "");
            case MediaStore.MediaColumns.SIZE: return file.length();
            case MediaStore.MediaColumns.DATE_MODIFIED: return file.lastModified() / 1000;
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: return file.getParentFile().getName();
            default: return null;
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
