/*
 * Shows a three-column grid of the device's most recent media, limited to 30 entries. A background
 * task queries MediaStore three times: for non-GIF images, for videos, and for GIFs found among
 * images. Each returned entry holds a file path and a "dd MMM yyyy" date taken from the file's own
 * modification time. On completion, the results are appended to the static allItems list, sorted
 * with RecentItemDateComparator, and the first 30 are handed to a RecentAdapter. onResume builds
 * the grid from allItems in the same way, so returning to the screen redisplays whatever the last
 * load produced.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import model.MediaItem;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.listeners.EmptyMarker;
import app.listeners.RecentItemDateComparator;
import app.listeners.RecentToMainClickListener;

import app.adapters2.RecentAdapter;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.R;

public class Like_RecentActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity and keeps its contents after the
     * activity is destroyed. onCreate clears it before each load so results from an earlier visit
     * are not mixed in.
     */
    public static ArrayList<MediaItem> allItems = new ArrayList<>();

    public RecyclerView recyclerView;

    public RecentAdapter adapter;

    public TextView titleText;

    public LottieAnimationView loadingView;

    public ArrayList<MediaItem> imageItems = new ArrayList<>();

    public ArrayList<MediaItem> videoItems = new ArrayList<>();

    public ArrayList<MediaItem> gifItems = new ArrayList<>();

    /**
     * Holds at most 30 entries copied from allItems, and is the list given to the adapter.
     */
    public ArrayList<MediaItem> shownItems = new ArrayList<>();

    /**
     * Queries all external images ordered by DATE_MODIFIED, with no direction given, which SQL
     * treats as ascending. It keeps only paths ending in ".gif" or ".GIF", so a mixed-case ending
     * such as ".Gif" is left out. Any exception stops the scan, and the GIFs collected up to that
     * point are returned.
     */
    public final ArrayList<MediaItem> queryGifs() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        ArrayList<MediaItem> gifs = new ArrayList<>();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
        String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED;
        Cursor cursor = getContentResolver().query(contentUri, projection, null, null, sortOrder);
        try {
            // If the cursor is null or has no rows, the first getString throws inside the try. The
            // catch absorbs it, so the method returns an empty list instead of failing.
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                MediaItem mediaItem = new MediaItem();
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // A row with no path is skipped; the rows after it still load.
                if (path == null) {
                    continue;
                }
                if (path.endsWith(".gif") || path.endsWith(".GIF")) {
                    mediaItem.path = path;
                    // The date comes from the file on disk, not from the MediaStore row. A file
                    // that no longer exists reports lastModified 0, so it is shown with the epoch
                    // date.
                    mediaItem.date = simpleDateFormat.format(new Date(new File(path).lastModified()));
                    gifs.add(mediaItem);
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return gifs;
    }

    /**
     * Runs the same query as queryGifs and keeps the complement of its extension filter. Together
     * the two methods cover every image row with a path exactly once. The date is formatted for
     * every row, including GIFs that are then dropped.
     */
    public final ArrayList<MediaItem> queryImages() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        ArrayList<MediaItem> images = new ArrayList<>();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
        String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED;
        Cursor cursor = getContentResolver().query(contentUri, projection, null, null, sortOrder);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                MediaItem mediaItem = new MediaItem();
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // A row with no path is skipped; the rows after it still load.
                if (path == null) {
                    continue;
                }
                mediaItem.path = path;
                mediaItem.date = simpleDateFormat.format(new Date(new File(path).lastModified()));
                if (!path.endsWith(".gif") && !path.endsWith(".GIF")) {
                    images.add(mediaItem);
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return images;
    }

    /**
     * Same scan as the image methods but against the video collection, with no extension filter.
     * The empty-cursor and exception behavior also matches: the items gathered before a failure
     * are returned.
     */
    public final ArrayList<MediaItem> queryVideos() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        ArrayList<MediaItem> videos = new ArrayList<>();
        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID};
        String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED;
        Cursor cursor = getContentResolver().query(contentUri, projection, null, null, sortOrder);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                MediaItem mediaItem = new MediaItem();
                mediaItem.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // Rows without a path are skipped, and the loop moves on to the next row.
                if (mediaItem.path == null) {
                    continue;
                }
                mediaItem.date = simpleDateFormat.format(new Date(new File(mediaItem.path).lastModified()));
                videos.add(mediaItem);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return videos;
    }

    /**
     * Static wrappers called from LoadMediaTask.doInBackground, so the queries run on the
     * background thread.
     */
    public static ArrayList getImages(Like_RecentActivity recentActivity) {
        return recentActivity.queryImages();
    }

    public static ArrayList getVideos(Like_RecentActivity recentActivity) {
        return recentActivity.queryVideos();
    }

    public static ArrayList getGifs(Like_RecentActivity recentActivity) {
        return recentActivity.queryGifs();
    }

    public void img_back(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.banner_container);
        AdUtils.showBanner(this, frameLayout);
        // Cleared before the task starts, so stale entries never appear alongside the new results.
        allItems.clear();
        this.recyclerView = (RecyclerView) findViewById(R.id.recent_list);
        this.loadingView = (LottieAnimationView) findViewById(R.id.loading_animation);
        // The marker argument and the empty URL array are both ignored by the task.
        new LoadMediaTask(null).execute(new URL[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the grid from whatever allItems holds right now. If this runs before the task
        // has finished, allItems is empty and the grid starts empty. Example: 45 items gives the
        // first 30, 12 items gives all 12, and exactly 30 items takes the loop and adds all 30.
        this.shownItems.clear();
        // Show at most the first 30 items
        if (allItems.size() < 30) {
            this.shownItems.addAll(allItems);
        } else {
            for (int i = 0; i < 30; i++) {
                this.shownItems.add(allItems.get(i));
            }
        }
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.adapter = new RecentAdapter(this, this.shownItems);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Loads the three media lists off the UI thread, then publishes them on the UI thread. The
     * Long result carries no data.
     */
    public class LoadMediaTask extends AsyncTask<URL, Integer, Long> {

        public final Like_RecentActivity activity = Like_RecentActivity.this;

        /**
         * The marker parameter is not used.
         */
        public LoadMediaTask(EmptyMarker marker) {
        }

        @Override
        public Long doInBackground(URL... urlArr) {
            Like_RecentActivity.this.imageItems = Like_RecentActivity.getImages(Like_RecentActivity.this);
            Like_RecentActivity.this.videoItems = Like_RecentActivity.getVideos(Like_RecentActivity.this);
            Like_RecentActivity.this.gifItems = Like_RecentActivity.getGifs(Like_RecentActivity.this);
            return null;
        }

        @Override
        public void onPostExecute(Long l) {
            // Appended on the UI thread, where onResume reads the list. The order of appending is
            // images, videos, GIFs; the final order is set only by the sort below.
            Like_RecentActivity.allItems.addAll(Like_RecentActivity.this.imageItems);
            Like_RecentActivity.allItems.addAll(Like_RecentActivity.this.videoItems);
            Like_RecentActivity.allItems.addAll(Like_RecentActivity.this.gifItems);
            Like_RecentActivity.this.loadingView.setVisibility(View.GONE);
            Like_RecentActivity.this.titleText = (TextView) Like_RecentActivity.this.findViewById(R.id.recent_title);
            // The order comes from RecentItemDateComparator, which receives this task.
            Collections.sort(Like_RecentActivity.allItems, new RecentItemDateComparator(this));
            // onResume may have shown the rows already
            Like_RecentActivity.this.shownItems.clear();
            if (Like_RecentActivity.allItems.size() < 30) {
                Like_RecentActivity.this.shownItems.addAll(Like_RecentActivity.allItems);
            } else {
                for (int i = 0; i < 30; i++) {
                    Like_RecentActivity.this.shownItems.add(Like_RecentActivity.allItems.get(i));
                }
            }
            Like_RecentActivity.this.recyclerView.setLayoutManager(new GridLayoutManager(Like_RecentActivity.this, 3));
            Like_RecentActivity.this.adapter = new RecentAdapter(Like_RecentActivity.this, Like_RecentActivity.this.shownItems);
            Like_RecentActivity.this.recyclerView.setAdapter(Like_RecentActivity.this.adapter);
            // No click listener is set on the title until loading has finished.
            Like_RecentActivity.this.titleText.setOnClickListener(new RecentToMainClickListener(this));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Like_RecentActivity.this.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
