/*
 * Static fields hold the progress dialog, two interstitial ads and the two ad unit ids that other
 * classes share. The methods are stateless helpers. They check connectivity, copy and move files
 * into folders they create, detect videos and read their metadata through MediaMetadataRetriever,
 * format durations and sizes as text, and append folder or file listings to a list the caller
 * supplies.
 */
package app.gallery.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.google.android.gms.ads.InterstitialAd;
import model.MediaItem;

/** Shared state of the interstitial flows, and the file and media helpers of the screens. */
public class AdUtils {
    public static ProgressDialog progressDialog;
    public static InterstitialAd adLoader;
    public static InterstitialAd interstitialAd;
    public static String interstitialAdUnitId = "interstitial";
    public static String appOpenAdUnitId = "app-open";

    /** Online means an active, connected network: the flows then put an interstitial first. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and that case counts as offline, just like having no
        // active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** No banner is served: the container stays empty. */
    public static void showBanner(Activity activity, FrameLayout container) {
    }

    /** Copies src to dst, creating dst's folders; src stays. */
    public static void copyFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        // getParentFile is null when dst has no parent part, and then no folder is made. mkdirs
        // returning false while the folder still doesn't exist stops the copy with an IOException.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // try-with-resources closes both streams even when a read or write fails. FileOutputStream
        // truncates an existing dst, so it is overwritten.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, which ends the loop. Each pass writes only the n
            // bytes just read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Moves src to dst, creating dst's folders; src is gone afterwards. */
    public static void moveFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // renameTo can fail, for example across storage volumes. The fallback then copies and
        // deletes. If the delete fails, dst is already written and src still exists when the
        // IOException is thrown.
        if (!src.renameTo(dst)) {
            copyFile(src, dst);
            if (!src.delete()) {
                throw new IOException("cannot delete " + src);
            }
        }
    }

    public static boolean isVideoFile(String path) {
        // The type is guessed from the file-name extension only; contents are not read. An unknown
        // extension gives null and so false.
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("video");
    }

    /** Duration in milliseconds, 0 when it can't be read. */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A duration that is not a number makes parseLong throw NumberFormatException, a
            // RuntimeException. That case also ends in 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Any exception from release is swallowed so it cannot replace the value already
                // being returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static String formatDuration(long millis) {
        // Example: 3,725,000 ms is 3725 s, so hours is 1 and the result is "1:02:05". 125,000 ms
        // gives "2:05", with minutes unpadded in the short form.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Example: 1536 bytes gives 1.5, so "1.5 KB". 5,000,000 bytes is 4882.8 KB, divided once more
     * to 4.77, giving "4.8 MB". Past TB the loop stops, so the number may exceed 1024.
     */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    public static String getImageResolution(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the image header is read and no bitmap is allocated. The
        // uri's path is used as a file path. When decoding fails BitmapFactory leaves the sizes at
        // -1, giving "-1 x -1".
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri.getPath(), options);
        return options.outWidth + " x " + options.outHeight;
    }

    public static String getVideoResolution(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + " x "
                    + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (RuntimeException e) {
            // A path the retriever cannot open gives an empty string instead of a resolution.
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Adds each sub-folder of root that holds something, as an absolute path ending in "/". */
    public static void collectFolders(File root, ArrayList<String> out) {
        // listFiles returns null when root is not a readable directory, and then nothing is added.
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                // list() is null for plain files, so only directories with at least one entry are
                // added. Sub-folders are not searched further.
                String[] content = file.list();
                if (content != null && content.length > 0) {
                    out.add(file.getAbsolutePath() + "/");
                }
            }
        }
    }

    /** Adds one item per file in dir, dated by its last change. */
    public static void listFileEntries(File dir, ArrayList<MediaItem> out) {
        File[] files = dir.listFiles();
        if (files != null) {
            // The pattern uses the device's default locale for month names.
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
            for (File file : files) {
                // Sub-directories are skipped, not entered.
                if (file.isFile()) {
                    out.add(new MediaItem(file.getAbsolutePath(), format.format(new Date(file.lastModified()))));
                }
            }
        }
    }
}
