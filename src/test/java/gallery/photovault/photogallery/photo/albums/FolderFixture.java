package gallery.photovault.photogallery.photo.albums;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_RecentActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import model.MediaFolder;
import model.MediaItem;

/**
 * A folder of two photos, a video and a GIF from three days, in MediaStore and in the main screens' lists as they
 * list them (newest first); the trash folder; tasks run at once.
 */
public class FolderFixture {
    public static final long DAY = 86_400_000L;
    public static long noon;
    public static String folder, a, b, v, g;

    /** Noon of today: "Today" and day counts don't move when a test runs across midnight. */
    public static long noonToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        return calendar.getTimeInMillis();
    }

    public static void install() throws IOException {
        noon = noonToday();
        MediaStoreFixture.install();
        a = MediaStoreFixture.add("DCIM/Camera/a.jpg", noon).getAbsolutePath();
        b = MediaStoreFixture.add("DCIM/Camera/b.png", noon - 2 * DAY).getAbsolutePath();
        v = MediaStoreFixture.add("DCIM/Camera/c.mp4", noon - 2 * DAY - 3_600_000).getAbsolutePath();
        g = MediaStoreFixture.add("DCIM/Camera/d.gif", noon - 5 * DAY).getAbsolutePath();
        folder = new File(a).getParent() + "/";
        // new lists: the screens of earlier tests still hold the old ones
        Like_MainActivity.allFolderList = folders(new MediaFolder(folder, "Camera", items(g, a, v, b)));
        Like_MainActivity.imageFolderList = folders(new MediaFolder(folder, "Camera", items(a, b)));
        Like_MainActivity.videoFolderList = folders(new MediaFolder(folder, "Camera", items(v)));
        Like_MainActivity.gifFolderList = folders(new MediaFolder(folder, "Camera", items(g)));
        Like_MainActivity2.allMediaList = items(a, b, v, g);
        Like_MainActivity2.imageList = items(a, b);
        Like_MainActivity2.videoList = items(v);
        Like_MainActivity2.gifList = items(g);
        Like_MainActivity.favorites = new ArrayList<>();
        Like_RecentActivity.allItems = new ArrayList<>();
        Like_SplashActivity.trashBinDir = new File(Environment.getExternalStorageDirectory(), ".gallery/trash").getAbsolutePath();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static ArrayList<MediaFolder> folders(MediaFolder folder) {
        ArrayList<MediaFolder> folders = new ArrayList<>();
        folders.add(folder);
        return folders;
    }

    private static ArrayList<MediaItem> items(String... paths) {
        ArrayList<MediaItem> items = new ArrayList<>();
        for (String path : paths) {
            items.add(new MediaItem(path, new SimpleDateFormat("dd MMM yyyy").format(new Date(new File(path).lastModified()))));
        }
        return items;
    }

    /** Paths of the items, null for a date header. */
    public static List<String> paths(List<MediaItem> items) {
        List<String> paths = new ArrayList<>();
        for (MediaItem item : items) {
            paths.add(item.path);
        }
        return paths;
    }

    /** Lays the grid out and returns the row of the path. */
    public static View row(RecyclerView list, List<MediaItem> shown, String path) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(paths(shown).indexOf(path)).itemView;
    }
}
