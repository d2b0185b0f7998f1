/*
 * Builds the folder view of the device's media. A background task queries the media store for
 * images and videos, sorts every item by date, and buckets each one into static all, image, video
 * and GIF folder lists keyed by parent directory. These lists are public statics that other
 * screens read and edit in place, so onResume re-runs the adapter's filter to show those edits.
 * After loading, the task wires the toolbar buttons to listener classes and creates the camera
 * folder. A camera result adds the new photo to the all and image lists and resorts them.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.adapters2.AlbumAdapter;
import app.adapters2.FolderFilter;
import app.gallery.ads.AdUtils;
import app.gallery.ads.FavoritesStore;
import app.listeners.FolderCameraClickListener;
import app.listeners.GifFolderComparator;
import app.listeners.FolderSearchClickListener;
import app.listeners.MainAlbumDateComparator;
import app.listeners.MainFileDateComparator;
import app.listeners.MainFolderDateComparator;
import app.listeners.MainAllFoldersDateComparator;
import app.listeners.MainImageFoldersDateComparator;
import app.listeners.MainImageDateComparator;
import app.listeners.MainItemDateComparator;
import app.listeners.MainToTrashAdCallback;
import app.listeners.MainToWhatsAppAdCallback;
import app.listeners.MainVideoFoldersDateComparator;
import app.listeners.OpenFavoritesClickListener;
import app.listeners.PinLockOpenClickListener;
import app.listeners.RecentOpenClickListener;
import app.listeners.SearchQueryListener;
import app.listeners.FolderSortMenuClickListener;
import app.listeners.TrashOpenClickListener;
import app.listeners.WhatsAppStatusClickListener;
import gallery.photovault.photogallery.photo.albums.Location.Activity.Home_Activity;
import gallery.photovault.photogallery.photo.albums.R;
import helpers.AdHelper;
import model.MediaFolder;
import model.MediaItem;

/** The folders screen: one row per folder of the device's photos, videos and GIFs. */
public class Like_MainActivity extends AppCompatActivity {
    /**
     * Paths of favourite files, loaded from FavoritesStore in onCreate and read through this
     * static by the favourites and slider screens.
     */
    public static ArrayList<String> favorites = new ArrayList<>();
    /**
     * Rebuilt by each LoadFoldersTask run: every item sits in allFolderList and in exactly one of
     * the image, video or GIF lists.
     */
    public static ArrayList<MediaFolder> allFolderList = new ArrayList<>();
    public static ArrayList<MediaFolder> imageFolderList = new ArrayList<>();
    public static ArrayList<MediaFolder> videoFolderList = new ArrayList<>();
    public static ArrayList<MediaFolder> gifFolderList = new ArrayList<>();
    /**
     * Reset to 0 by Like_MainActivity2.onCreate.
     */
    public static int sortType;
    public static int filterMode;
    public static int clickCount;

    public RecyclerView recyclerView;
    public View emptyView;
    public View filterButton;
    public MaterialSearchView searchView;
    /**
     * Null until LoadFoldersTask's onPostExecute builds it over allFolderList.
     */
    public AlbumAdapter mediaAdapter;
    /** The camera photo: its random name and the path it is written to. */
    public String randomName;
    public String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folders);
        recyclerView = findViewById(R.id.folder_list);
        emptyView = findViewById(R.id.empty_view);
        filterButton = findViewById(R.id.filter_button);
        searchView = findViewById(R.id.search_view);
        // Reloaded on each creation of this screen, replacing the static list object rather than
        // filling the old one.
        favorites = new FavoritesStore().getFavorites(this);
        // The task clears and refills the static lists, so opening this screen again rebuilds them
        // from the media store.
        new LoadFoldersTask().execute();
    }

    /**
     * Shows what is left of the current lists on each return, since the other screens delete and add items of the
     * folders: the adapter's own filter runs again with the query it was last filtered by.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // mediaAdapter is null until LoadFoldersTask finishes, so a resume before then has nothing
        // to refresh.
        if (mediaAdapter != null) {
            FolderFilter filter = new FolderFilter(mediaAdapter);
            filter.publishResults(mediaAdapter.query, filter.performFiltering(mediaAdapter.query));
            emptyView.setVisibility(mediaAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Puts the item into the folder of its parent directory, making the folder when it is new. */
    public static MediaFolder addToFolder(ArrayList<MediaFolder> folders, MediaItem item) {
        // The folder key is the parent directory plus a trailing slash. For example,
        // /sdcard/DCIM/Camera/a.jpg gives /sdcard/DCIM/Camera/, and the folder name becomes
        // Camera, because File drops the trailing slash before getName.
        String path = new File(item.path).getParent() + "/";
        // Linear search by exact path string. The item is appended at the end, so a folder keeps
        // the order its items were added in, and callers resort when order matters.
        for (MediaFolder folder : folders) {
            if (folder.path.equals(path)) {
                folder.items.add(item);
                return folder;
            }
        }
        MediaFolder folder = new MediaFolder(path, new File(path).getName(), new ArrayList<>());
        folder.items.add(item);
        folders.add(folder);
        // Returning the folder lets callers resort just that folder's items.
        return folder;
    }

    /** Interstitial in front of the status saver: MainToWhatsAppAdCallback opens it once the ad closes or fails. */
    public void openWhatsAppWithAd() {
        AdHelper.loadInterstitial(this, new MainToWhatsAppAdCallback(this));
    }

    /** Interstitial in front of the trash: MainToTrashAdCallback opens it once the ad closes or fails. */
    public void openTrashWithAd() {
        AdHelper.loadInterstitial(this, new MainToTrashAdCallback(this));
    }

    /** A photo taken with the camera (request 12) joins the all and image folders. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 12 with RESULT_OK adds anything; a cancelled capture leaves every list
        // alone.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            File photo = new File(imagePath);
            // The scan broadcast makes the new file known to the media store, so a later query in
            // LoadFoldersTask also finds it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));
            // One MediaItem object goes into both folder lists; its date text comes from the
            // file's last-modified time.
            MediaItem item = new MediaItem(imagePath, Like_MainActivity2.dateText(photo));
            // Only the folder that received the item is resorted, each with its own comparator;
            // after that, the outer folder lists are resorted.
            Collections.sort(addToFolder(allFolderList, item).items, new MainFileDateComparator(this));
            Collections.sort(addToFolder(imageFolderList, item).items, new MainImageDateComparator(this));
            Collections.sort(allFolderList, new MainAlbumDateComparator(this));
            Collections.sort(imageFolderList, new MainFolderDateComparator(this));
            // notifyDataSetChanged rebinds the adapter's current items without running its filter
            // again.
            mediaAdapter.notifyDataSetChanged();
            emptyView.setVisibility(mediaAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Reads the media lists off the main thread, then shows all folders and wires the screen. */
    public class LoadFoldersTask extends AsyncTask<Void, Void, Void> {
        public final Like_MainActivity activity = Like_MainActivity.this;

        @Override
        protected Void doInBackground(Void... voids) {
            // Images and videos are queried separately and merged; GIFs are split out below by
            // extension.
            ArrayList<MediaItem> all = Like_MainActivity2.queryMedia(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            all.addAll(Like_MainActivity2.queryMedia(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
            // Sorting the merged list first gives each folder its items in this order, and creates
            // the folders in the order of their first item.
            Collections.sort(all, new MainItemDateComparator(activity));
            // Clearing here means a repeat load starts from empty instead of appending duplicates
            // to the statics.
            allFolderList.clear();
            imageFolderList.clear();
            videoFolderList.clear();
            gifFolderList.clear();
            for (MediaItem item : all) {
                addToFolder(allFolderList, item);
                // Videos are chosen by AdUtils.isVideoFile. Otherwise a path ending in exactly
                // .gif or .GIF goes to GIFs, and everything else, including other letter cases,
                // goes to images.
                if (AdUtils.isVideoFile(item.path)) {
                    addToFolder(videoFolderList, item);
                } else if (item.path.endsWith(".gif") || item.path.endsWith(".GIF")) {
                    addToFolder(gifFolderList, item);
                } else {
                    addToFolder(imageFolderList, item);
                }
            }
            // Each folder list has its own comparator, and these receive the task itself rather
            // than the activity.
            Collections.sort(allFolderList, new MainAllFoldersDateComparator(this));
            Collections.sort(imageFolderList, new MainImageFoldersDateComparator(this));
            Collections.sort(videoFolderList, new MainVideoFoldersDateComparator(this));
            Collections.sort(gifFolderList, new GifFolderComparator(this));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Reset on every load, alongside an adapter that is always built on allFolderList.
            filterMode = 0;
            emptyView.setVisibility(allFolderList.isEmpty() ? View.VISIBLE : View.GONE);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            mediaAdapter = new AlbumAdapter(activity, allFolderList, false, true, false);
            recyclerView.setAdapter(mediaAdapter);
            // The buttons get no listener from this code until loading has finished.
            filterButton.setOnClickListener(new FolderSortMenuClickListener(this));
            findViewById(R.id.search_button).setOnClickListener(new FolderSearchClickListener(this));
            searchView.setOnQueryTextListener(new SearchQueryListener(this));
            findViewById(R.id.whatsapp_button).setOnClickListener(new WhatsAppStatusClickListener(this));
            findViewById(R.id.trash_button).setOnClickListener(new TrashOpenClickListener(this));
            findViewById(R.id.favorites_button).setOnClickListener(new OpenFavoritesClickListener(this));
            findViewById(R.id.recent_button).setOnClickListener(new RecentOpenClickListener(this));
            findViewById(R.id.places_button).setOnClickListener(view -> startActivity(new Intent(activity, Home_Activity.class)));
            findViewById(R.id.vault_button).setOnClickListener(new PinLockOpenClickListener(this));
            // mkdirs makes DCIM/Camera and any missing parents; its result is ignored, so an
            // existing folder is fine.
            new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
            findViewById(R.id.camera_button).setOnClickListener(new FolderCameraClickListener(this, new Random(), new Random(), new Random(),
                    Environment.getExternalStorageDirectory() + "/DCIM/Camera/"));
        }
    }
}
