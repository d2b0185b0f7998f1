/*
 * Builds the date-wise grid. LoadMediaTask queries images and videos off the main thread, then on
 * the main thread fills the static all, image, video and GIF lists, sorts each one, and flattens
 * them with groupByDate into lists that place a header item before each new date. The adapter
 * shows one of these flat lists through its filter. showGroups regroups and refilters whenever the
 * static lists change: on resume, after a camera photo, or after a move to trash. Selection state
 * and the delete and share buttons are public statics. queryMedia, dateText, groupByDate and
 * shareFiles are static helpers, and the first two are also called by Like_MainActivity.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

import app.adapters2.PhotoAdapter;
import app.adapters2.PhotoFilter;
import app.gallery.ads.AdUtils;
import app.listeners.DateWiseCameraClickListener;
import app.listeners.DateWiseVideosDateComparator;
import app.listeners.DateWiseGifsDateComparator;
import app.listeners.FavoritesClickListener;
import app.listeners.DateWiseDeleteClickListener;
import app.listeners.DateWiseSpanSizeLookup;
import app.listeners.MainActivityFileComparator;
import app.listeners.MainAdCallback;
import app.listeners.MainDateComparator;
import app.listeners.MainSearchListener;
import app.listeners.MainSortComparator;
import app.listeners.MainTrashClickListener;
import app.listeners.MainWhatsAppAdCallback;
import app.listeners.MainWhatsAppClickListener;
import app.listeners.MediaItemDateComparator;
import app.listeners.PinLockClickListener;
import app.listeners.RecentClickListener;
import app.listeners.DateWiseSearchClickListener;
import app.listeners.SortMenuClickListener;
import app.listeners.TrashLaunchAdCallback;
import gallery.photovault.photogallery.photo.albums.R;
import helpers.AdHelper;
import model.MediaItem;
import storage.MediaRegistrar;
import util.DateHeaders;

/**
 * The date-wise screen: every photo, video and GIF, newest first, in one grid under date headers.
 */
public class Like_MainActivity2 extends AppCompatActivity {
    /**
     * Flat lists by kind, refilled in LoadMediaTask.onPostExecute and read directly by
     * Like_SliderActivity, which pages over whichever one its extras name.
     */
    public static ArrayList<MediaItem> allMediaList = new ArrayList<>();
    public static ArrayList<MediaItem> imageList = new ArrayList<>();
    public static ArrayList<MediaItem> videoList = new ArrayList<>();
    public static ArrayList<MediaItem> gifList = new ArrayList<>();
    /**
     * Items picked in selection mode; cleared on create, on back and after a move, and read by the
     * share button's handler at tap time.
     */
    public static ArrayList<MediaItem> selectedList = new ArrayList<>();
    public static boolean selectionMode;
    /**
     * Hidden here whenever selection mode ends.
     */
    public static View deleteButton;
    public static View shareButton;

    public RecyclerView recyclerView;
    /**
     * Built after loading, with three columns and a DateWiseSpanSizeLookup.
     */
    public GridLayoutManager gridLayoutManager;
    public PhotoAdapter adapter;
    public View sortButton;
    /** Shown when the chosen list is empty. */
    public View emptyView;
    public MaterialSearchView searchView;
    /** The flat lists with a header item (no path, the date text) before each new date. */
    public ArrayList<MediaItem> allGroups = new ArrayList<>();
    public ArrayList<MediaItem> imageGroups = new ArrayList<>();
    public ArrayList<MediaItem> videoGroups = new ArrayList<>();
    public ArrayList<MediaItem> gifGroups = new ArrayList<>();
    public ArrayList<MediaItem> displayedGroups = allGroups;
    public String imageName;
    /**
     * Read back as the photo's file when the camera result arrives.
     */
    public String currentPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        recyclerView = findViewById(R.id.media_list);
        sortButton = findViewById(R.id.sort_button);
        emptyView = findViewById(R.id.empty_view);
        searchView = findViewById(R.id.search_view);
        deleteButton = findViewById(R.id.delete_button);
        shareButton = findViewById(R.id.share_button);
        // Selection state is static, so it is reset here to keep a previous date-wise screen's
        // picks from carrying over.
        selectionMode = false;
        selectedList.clear();
        // the grid starts on all media
        Like_MainActivity.sortType = 0;
        // LoadMediaTask is a static nested class, so it is handed this activity explicitly.
        new LoadMediaTask(this).execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // a second date-wise screen may have taken the static buttons
        deleteButton = findViewById(R.id.delete_button);
        shareButton = findViewById(R.id.share_button);
        // the viewers change the flat lists
        if (adapter != null) {
            showGroups();
        }
    }

    @Override
    public void onBackPressed() {
        // In selection mode, the first back press only clears the selection and hides the buttons;
        // the next one leaves the screen.
        if (selectionMode) {
            selectionMode = false;
            selectedList.clear();
            deleteButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            return;
        }
        super.onBackPressed();
    }

    /** A photo taken with DateWiseCameraPermissionListener's request joins the lists. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12 && resultCode == RESULT_OK) {
            File photo = new File(currentPath);
            scanFile(photo);
            // Two separate MediaItem objects are made, one for the all list and one for the image
            // list, both dated from the file's last-modified time.
            allMediaList.add(new MediaItem(photo.getAbsolutePath(), dateText(photo)));
            imageList.add(new MediaItem(photo.getAbsolutePath(), dateText(photo)));
            // Both lists are resorted before showGroups, because groupByDate only merges items of
            // one date that sit next to each other.
            Collections.sort(allMediaList, new MainActivityFileComparator(this));
            Collections.sort(imageList, new MediaItemDateComparator(this));
            showGroups();
            // Checks displayedGroups rather than the full list.
            emptyView.setVisibility(displayedGroups.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Gives day-level text for the file's last-modified time, in the device's default locale, and
     * items sharing this text share one header. A missing file reports lastModified 0 and so gets
     * the epoch day. A new formatter per call keeps this usable from the worker threads that run
     * queryMedia.
     */
    public static String dateText(File file) {
        return new SimpleDateFormat("dd MMM yyyy").format(new Date(file.lastModified()));
    }

    /**
     * Reads only the DATA (file path) column of every row under the given media-store URI, in the
     * provider's default order because no sort order is passed. A null cursor yields an empty
     * list. Each path goes through File.getAbsolutePath and is dated by dateText.
     */
    public static ArrayList<MediaItem> queryMedia(Context context, Uri uri) {
        ArrayList<MediaItem> items = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                items.add(new MediaItem(file.getAbsolutePath(), dateText(file)));
            }
            cursor.close();
        }
        return items;
    }

    /**
     * Rebuilds all four flat lists from their sources, which are expected to be sorted by date
     * already.
     */
    public void groupMedia() {
        groupByDate(allMediaList, allGroups);
        groupByDate(imageList, imageGroups);
        groupByDate(videoList, videoGroups);
        groupByDate(gifList, gifGroups);
    }

    /** Regroups the lists and shows what is left of the grid's kind under its current query. */
    public void showGroups() {
        groupMedia();
        PhotoFilter filter = new PhotoFilter(adapter);
        filter.publishResults(adapter.query, filter.performFiltering(adapter.query));
    }

    /** Refills groups in place: the adapter and the span lookups keep reading the same list. */
    public static void groupByDate(ArrayList<MediaItem> items, ArrayList<MediaItem> groups) {
        groups.clear();
        // prevDate starts as null, so the first item always gets a header; an empty source leaves
        // groups empty.
        String prevDate = null;
        for (MediaItem item : items) {
            // A header is added whenever the date differs from the previous item's, so only
            // adjacent equal dates merge. For example, dates A, A, B, A give header A, two items,
            // header B, one item, header A, one item.
            if (!item.date.equals(prevDate)) {
                DateHeaders.addDateHeader(null, item.date, groups);
                prevDate = item.date;
            }
            groups.add(item);
        }
    }

    /** Interstitial in front of the WhatsApp status screen: MainWhatsAppAdCallback opens it once the ad closes or fails. */
    public void openWhatsAppWithAd() {
        AdHelper.loadInterstitial(this, new MainWhatsAppAdCallback(this));
    }

    /** Interstitial in front of the move to trash: MainAdCallback moves the files once the ad closes or fails. */
    public void moveSelectedWithAd() {
        AdHelper.loadInterstitial(this, new MainAdCallback(this));
    }

    /** Interstitial in front of the trash: TrashLaunchAdCallback opens it once the ad closes or fails. */
    public void openTrashWithAd() {
        AdHelper.loadInterstitial(this, new TrashLaunchAdCallback(this));
    }

    /**
     * Static entry point that only calls moveSelectedFiles on the given screen.
     */
    public static void runMoveSelectedFiles(Like_MainActivity2 activity) {
        activity.moveSelectedFiles();
    }

    /** Moves the selected files into the trash folder, records them for the trash screen and drops them from both main screens' lists. */
    public final void moveSelectedFiles() {
        MediaRegistrar registrar = new MediaRegistrar(this);
        for (MediaItem item : selectedList) {
            File source = new File(item.path);
            // The destination keeps the source file name inside Like_SplashActivity.trashBinDir.
            File destination = new File(Like_SplashActivity.trashBinDir + "/" + source.getName());
            try {
                AdUtils.moveFile(source, destination);
                // The trash path is registered with the current time in milliseconds, as text.
                registrar.register(destination.getAbsolutePath(), "" + System.currentTimeMillis());
            } catch (IOException e) {
                Toast.makeText(this, "Fail To Delete", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                // A failed move skips the scan and list removal for that item, so it stays in the
                // lists, and the loop carries on with the next item.
                continue;
            }
            // Scanning the old path after the move lets the media store notice that the file is
            // gone from there.
            scanFile(source);
            Like_DisplayItemActivity.removeFromLists(item.path);
        }
        // The whole selection is cleared even when some moves failed.
        selectedList.clear();
        selectionMode = false;
        deleteButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        showGroups();
        emptyView.setVisibility(displayedGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Shares the selected items of a grid (this screen's or a folder's) in one message. */
    public static void shareFiles(Activity activity, ArrayList<MediaItem> items) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (MediaItem item : items) {
            // The authority is the package name plus .provider. FileProvider.getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths.
            uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(item.path)));
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        // The read-grant flag lets the chosen app open the content URIs.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }

    public void scanFile(File file) {
        // Asks the media scanner to re-check one path, whether the file was just created there or
        // just moved away.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    /**
     * Reads the media off the main thread; onPostExecute fills the lists, shows the grid and wires the
     * screen's buttons.
     */
    public static class LoadMediaTask extends AsyncTask<Void, Void, Void> {
        public final Like_MainActivity2 activity;
        public ArrayList<MediaItem> images;
        public ArrayList<MediaItem> videos;

        public LoadMediaTask(Like_MainActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Only the queries run on the worker thread; their results wait in fields until
            // onPostExecute.
            images = queryMedia(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            videos = queryMedia(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // All edits to the static lists happen here on the main thread, so they are never
            // changed from the worker thread.
            allMediaList.clear();
            imageList.clear();
            videoList.clear();
            gifList.clear();
            for (MediaItem item : images) {
                (item.path.toLowerCase().endsWith(".gif") ? gifList : imageList).add(item);
            }
            videoList.addAll(videos);
            allMediaList.addAll(images);
            allMediaList.addAll(videos);
            // Each list is sorted by its own comparator before groupMedia, which relies on that
            // order to place its headers.
            Collections.sort(allMediaList, new MainDateComparator(this));
            Collections.sort(imageList, new MainSortComparator(this));
            Collections.sort(videoList, new DateWiseVideosDateComparator(this));
            Collections.sort(gifList, new DateWiseGifsDateComparator(this));
            activity.groupMedia();
            activity.emptyView.setVisibility(allMediaList.isEmpty() ? View.VISIBLE : View.GONE);
            activity.gridLayoutManager = new GridLayoutManager(activity, 3);
            activity.gridLayoutManager.setSpanSizeLookup(new DateWiseSpanSizeLookup(this));
            activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
            // The adapter starts on allGroups, and displayedGroups is set to match.
            activity.adapter = new PhotoAdapter(activity, activity.allGroups, true, false, false, false);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.displayedGroups = activity.allGroups;

            activity.sortButton.setOnClickListener(new SortMenuClickListener(this));
            activity.findViewById(R.id.search_button).setOnClickListener(new DateWiseSearchClickListener(this));
            activity.searchView.setOnQueryTextListener(new MainSearchListener(this));
            deleteButton.setOnClickListener(new DateWiseDeleteClickListener(this));
            // Shares whatever selectedList holds when tapped, through the static shareFiles.
            shareButton.setOnClickListener(v -> shareFiles(activity, selectedList));
            // Makes DCIM/Camera if it is missing; the camera listener is given that directory path
            // and three Random instances.
            new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
            activity.findViewById(R.id.camera_button).setOnClickListener(new DateWiseCameraClickListener(this,
                    new Random(), new Random(), new Random(), Environment.getExternalStorageDirectory() + "/DCIM/Camera/"));
            activity.findViewById(R.id.whatsapp_button).setOnClickListener(new MainWhatsAppClickListener(this));
            activity.findViewById(R.id.trash_button).setOnClickListener(new MainTrashClickListener(this));
            activity.findViewById(R.id.favorites_button).setOnClickListener(new FavoritesClickListener(this));
            activity.findViewById(R.id.recent_button).setOnClickListener(new RecentClickListener(this));
            activity.findViewById(R.id.vault_button).setOnClickListener(new PinLockClickListener(this));
        }
    }
}
