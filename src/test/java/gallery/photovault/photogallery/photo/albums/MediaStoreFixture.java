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
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's media provider for tests: Robolectric has none. It answers MediaStore queries over the files a
 * test adds (images, videos and GIFs under external storage), with the columns asked for, in the order asked for.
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
        String kind = uri.getPath().contains("/images/") ? "image" : uri.getPath().contains("/video/") ? "video" : "";
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns.DATA};
        List<Object[]> rows = new ArrayList<>();
        for (int id = 0; id < files.size(); id++) {
            File file = files.get(id);
            String type = type(file);
            if (!type.startsWith(kind)) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], file, type, id);
            }
            rows.add(row);
        }
        if (sortOrder != null && !sortOrder.isEmpty()) {
            String[] order = sortOrder.trim().split("\\s+");
            int column = java.util.Arrays.asList(columns).indexOf(order[0]);
            if (column >= 0) {
                Comparator<Object[]> byKey = Comparator.comparing(row -> (Comparable) row[column]);
                rows.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byKey.reversed() : byKey);
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, File file, String type, int id) {
        switch (column) {
            case MediaStore.MediaColumns._ID: return (long) id + 1;
            case MediaStore.MediaColumns.DATA: return file.getAbsolutePath();
            case MediaStore.MediaColumns.DISPLAY_NAME: return file.getName();
            case MediaStore.MediaColumns.TITLE: return file.getName().replaceFirst("\\.[^.]*$", "");
            case MediaStore.MediaColumns.SIZE: return file.length();
            case MediaStore.MediaColumns.MIME_TYPE: return type;
            case MediaStore.MediaColumns.DATE_MODIFIED:
            case MediaStore.MediaColumns.DATE_ADDED: return file.lastModified() / 1000;
            case MediaStore.MediaColumns.DATE_TAKEN: return file.lastModified();
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: return file.getParentFile().getName();
            case MediaStore.MediaColumns.BUCKET_ID: return (long) file.getParent().hashCode();
            case MediaStore.Files.FileColumns.MEDIA_TYPE: return (long) (type.startsWith("video") ? 3 : 1);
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
