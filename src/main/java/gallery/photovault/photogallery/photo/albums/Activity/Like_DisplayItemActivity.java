/*
 * Shows the items of one media folder in a three-column grid with per-day headers, and handles
 * deleting and sharing a multi-item selection. onCreate finds the folder's item list in one of the
 * Like_MainActivity folder lists. onResume and deleteSelected each start a LoadMediaTask, which
 * sorts and groups off the UI thread, then builds a fresh layout manager, adapter and listeners.
 * Deleting moves files into the trash directory and strips their paths from the static lists of
 * the main, date-wise and recent screens. The selection state, the item list and the two action
 * buttons are static, so other classes reach them without this instance.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.adapters2.DisplayAdapter;
import app.gallery.ads.AdUtils;
import app.listeners.DeleteClickListener;
import app.listeners.DisplayItemAdCallback;
import app.listeners.DisplayItemAlbumComparator;
import app.listeners.DisplaySearchClickListener;
import app.listeners.DisplayItemFolderComparator;
import app.listeners.DisplayVideoFoldersDateComparator;
import app.listeners.DisplayItemSpanLookup;
import app.listeners.DisplaySearchListener;
import app.listeners.FolderDateComparator;
import app.listeners.DisplayFolderItemsDateComparator;
import gallery.photovault.photogallery.photo.albums.R;
import helpers.AdHelper;
import model.MediaFolder;
import model.MediaItem;
import storage.MediaRegistrar;

/**
 * The items of one folder, newest first, under date headers. The folder is looked up by its path in the folder
 * list its extras name; the viewer pages through the same items.
 */
public class Like_DisplayItemActivity extends AppCompatActivity {
    /**
     * True while items are being picked. It is reset in onCreate and after a delete.
     */
    public static boolean selectionMode;
    /**
     * Cleared on each create and after deleteSelected; the share button passes this list as it
     * stands at tap time.
     */
    public static ArrayList<MediaItem> selectedItems = new ArrayList<>();
    /**
     * Static references to the current screen's views; a later instance overwrites them.
     */
    public static View deleteButton, shareButton;
    /**
     * Points at the chosen folder's own items list, not a copy, so sorting and removals here also
     * change that folder in Like_MainActivity's lists.
     */
    public static ArrayList<MediaItem> folderItems = new ArrayList<>();
    /**
     * The grouped list with header entries that the adapter shows; it is replaced on every load.
     */
    public ArrayList<MediaItem> displayedItems = new ArrayList<>();
    public MaterialSearchView searchView;
    public GridLayoutManager gridLayout;
    public RecyclerView recyclerView;
    public DisplayAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_display_item);
        recyclerView = findViewById(R.id.display_list);
        searchView = findViewById(R.id.display_search);
        deleteButton = findViewById(R.id.display_delete);
        shareButton = findViewById(R.id.display_share);
        ((TextView) findViewById(R.id.display_title)).setText(getIntent().getStringExtra("foldername"));
        selectionMode = false;
        selectedItems.clear();
        // the flags of AlbumClickListener name the list the folder was shown from
        ArrayList<MediaFolder> folders = getIntent().getBooleanExtra("isallitem", false) ? Like_MainActivity.allFolderList
                : getIntent().getBooleanExtra("isfromvideo", false) ? Like_MainActivity.videoFolderList
                : getIntent().getBooleanExtra("isgifs", false) ? Like_MainActivity.gifFolderList : Like_MainActivity.imageFolderList;
        // Reset to an empty list, so an unmatched path shows nothing instead of a previous
        // folder's items.
        folderItems = new ArrayList<>();
        for (MediaFolder folder : folders) {
            // Matched by exact path string; if several folders share the path, the last one wins.
            if (folder.path.equals(getIntent().getStringExtra("folderpath"))) {
                folderItems = folder.items;
            }
        }
    }

    /** Regroups on each return, since the viewer deletes and adds items of the folder. */
    @Override
    public void onResume() {
        super.onResume();
        // A new task each time, because an AsyncTask instance can execute only once.
        new LoadMediaTask().execute();
    }

    public void loadAd() {
        AdHelper.loadInterstitial(this, new DisplayItemAdCallback(this));
    }

    /** Moves the selected files into the trash folder, records them for the trash screen and drops them from every list. */
    public void deleteSelected() {
        // The registrar records each moved file with its deletion time for the trash screen.
        MediaRegistrar registrar = new MediaRegistrar(this);
        for (MediaItem item : selectedItems) {
            File source = new File(item.path);
            // The file keeps only its name in the trash directory: /DCIM/a.jpg goes to
            // trashBinDir/a.jpg. Two selected files with the same name from different folders
            // therefore get the same destination path.
            File destination = new File(Like_SplashActivity.trashBinDir + "/" + source.getName());
            try {
                AdUtils.moveFile(source, destination);
                // The deletion time is stored as a millisecond string alongside the new path.
                registrar.register(destination.getAbsolutePath(), "" + System.currentTimeMillis());
                // Broadcasts a scan of the old path so the media store notices the file is no
                // longer there.
                scanFile(source);
                // Runs only after the move returns without an exception. A failed move keeps the
                // item in every list and only shows a toast.
                removeFromLists(item.path);
            } catch (IOException e) {
                Toast.makeText(this, "Fail To Delete", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
        // a folder is dated by its first item, which may have gone
        Collections.sort(Like_MainActivity.allFolderList, new DisplayItemAlbumComparator(this));
        Collections.sort(Like_MainActivity.imageFolderList, new DisplayItemFolderComparator(this));
        Collections.sort(Like_MainActivity.videoFolderList, new DisplayVideoFoldersDateComparator(this));
        Collections.sort(Like_MainActivity.gifFolderList, new FolderDateComparator(this));
        // The selection is cleared after the loop, so items whose move failed are deselected too.
        selectedItems.clear();
        selectionMode = false;
        deleteButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        // Regroups from folderItems, which removeFromLists has already pruned.
        new LoadMediaTask().execute();
    }

    /** Drops the path from the date-wise lists, the recent list and the folder lists; a folder left empty goes too. */
    public static void removeFromLists(String path) {
        // Each list is scanned in full, so every entry with this path is removed, duplicates
        // included.
        for (ArrayList<MediaItem> list : new ArrayList[]{Like_MainActivity2.allMediaList, Like_MainActivity2.imageList,
                Like_MainActivity2.videoList, Like_MainActivity2.gifList, Like_RecentActivity.allItems}) {
            removePath(list, path);
        }
        // Folder paths end with a slash: /sdcard/DCIM/a.jpg gives /sdcard/DCIM/ to compare with
        // folder.path.
        String folderPath = new File(path).getParent() + "/";
        for (ArrayList<MediaFolder> folders : new ArrayList[]{Like_MainActivity.allFolderList, Like_MainActivity.imageFolderList,
                Like_MainActivity.videoFolderList, Like_MainActivity.gifFolderList}) {
            // Iterator.remove drops an emptied folder mid-loop without
            // ConcurrentModificationException.
            for (Iterator<MediaFolder> it = folders.iterator(); it.hasNext(); ) {
                MediaFolder folder = it.next();
                if (folder.path.equals(folderPath)) {
                    removePath(folder.items, path);
                    if (folder.items.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }

    private static void removePath(ArrayList<MediaItem> list, String path) {
        for (Iterator<MediaItem> it = list.iterator(); it.hasNext(); ) {
            // Calling equals on the path argument means an item with a null path simply does not
            // match.
            if (path.equals(it.next().path)) {
                it.remove();
            }
        }
    }

    public void scanFile(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    /** Sorts the folder's items newest first and groups them under a header item per day, then shows the grid. */
    public class LoadMediaTask extends AsyncTask<Void, Void, ArrayList<MediaItem>> {
        /**
         * Captured so the span lookup and listeners built with this task can reach the activity.
         */
        public final Like_DisplayItemActivity activity = Like_DisplayItemActivity.this;

        @Override
        public ArrayList<MediaItem> doInBackground(Void... voids) {
            // Sorts the folder's shared list in place on the background thread.
            Collections.sort(folderItems, new DisplayFolderItemsDateComparator(this));
            ArrayList<MediaItem> grouped = new ArrayList<>();
            Like_MainActivity2.groupByDate(folderItems, grouped);
            return grouped;
        }

        @Override
        public void onPostExecute(ArrayList<MediaItem> grouped) {
            displayedItems = grouped;
            // A fresh manager on each load, with its span lookup set before it is attached.
            gridLayout = new GridLayoutManager(activity, 3);
            gridLayout.setSpanSizeLookup(new DisplayItemSpanLookup(this));
            recyclerView.setLayoutManager(gridLayout);
            adapter = new DisplayAdapter(activity, displayedItems);
            recyclerView.setAdapter(adapter);
            // The listeners are bound again on every load, so they refer to the newest task and
            // its lists.
            findViewById(R.id.display_search_button).setOnClickListener(new DisplaySearchClickListener(this));
            searchView.setOnQueryTextListener(new DisplaySearchListener(this));
            deleteButton.setOnClickListener(new DeleteClickListener(this));
            shareButton.setOnClickListener(v -> Like_MainActivity2.shareFiles(activity, selectedItems));
        }
    }
}
