/*
 * Loads the device's images and videos from MediaStore on a background task, then shows them in a
 * 3-column grid under date headers. LoadMediaTask queries both collections, merges them into
 * allMedia, and sorts all three lists. It then calls buildSections to make sectioned copies with
 * header rows; onPostExecute wires the grid to the combined list and sets up the tab listeners.
 * selectedItems is static and is shared with the adapter and listener classes: a back press clears
 * it before leaving. showAlbumDialog offers the folders found under the external cache dir, plus
 * "None", and passes the choice on to listener classes.
 */
package gallery.photovault.photogallery.photo.albums.PrivateSession.Activity;

import model.MediaItem;

import app.zalrinex.VideoDateComparator;
import app.zalrinex.FolderSelectListener;
import app.zalrinex.ShowExistingFoldersListener;
import app.zalrinex.ShowNewFolderListener;
import app.zalrinex.DialogDismissListener;
import app.zalrinex.CreateFolderListener;
import app.zalrinex.PhotoDateComparator;
import app.zalrinex.MediaDateComparator;
import app.zalrinex.HideClickListener;
import app.zalrinex.HeaderSpanLookup;
import app.zalrinex.AllTabClickListener;
import app.zalrinex.VideosTabClickListener;
import app.zalrinex.PhotosTabClickListener;
import app.zalrinex.HideAdCallback;

import app.adapters.MixedGalleryAdapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.R;


import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.gallery.ads.AdUtils;
import helpers.AdHelper;
import util.DateHeaders;

public class Like_ShowGalleryActivity extends AppCompatActivity {
    public TextView tabAll, tabVideos, tabPhotos;
    public LottieAnimationView loadingAnimation;
    /**
     * Flat lists of media, filled by LoadMediaTask.
     */
    public ArrayList<MediaItem> photos = new ArrayList<>();
    public ArrayList<MediaItem> videos = new ArrayList<>();
    public ArrayList<MediaItem> allMedia = new ArrayList<>();

    /**
     * The same media with date header rows inserted, rebuilt by buildSections; these are what the
     * grid shows.
     */
    public ArrayList<MediaItem> photoSections = new ArrayList<>();
    public ArrayList<MediaItem> allSections = new ArrayList<>();
    public ArrayList<MediaItem> videoSections = new ArrayList<>();

    public RecyclerView gridRecyclerView;
    public MixedGalleryAdapter gridAdapter;
    public static TextView hideButton;
    /**
     * Static, so it outlives this activity; onCreate clears it so a selection from an earlier
     * instance does not carry over.
     */
    public static ArrayList<MediaItem> selectedItems = new ArrayList<>();
    public GridLayoutManager layoutManager;

    public void img_back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The first back press with a selection only clears it and redraws the grid; the next one
        // leaves the screen.
        if (!selectedItems.isEmpty()) {
            selectedItems.clear();
            gridAdapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_gallery);

        tabAll = findViewById(R.id.tab_all);

        loadingAnimation = findViewById(R.id.lav_loading);


        tabPhotos = findViewById(R.id.tab_photos);
        tabVideos = findViewById(R.id.tab_videos);


        gridRecyclerView = findViewById(R.id.gridRecyclerView);



        hideButton = findViewById(R.id.text_header);

        selectedItems.clear();
        photos.clear();
        videos.clear();
        // allMedia is appended to in doInBackground, so it must be emptied first or a reload would
        // hold duplicates.
        allMedia.clear();

        new LoadMediaTask().execute();

    }

    public class LoadMediaTask extends AsyncTask<URL, Integer, Long> {
        /**
         * The comparators and listeners below are given the task itself; this field exposes the
         * outer activity through it.
         */
        public final Like_ShowGalleryActivity activity = Like_ShowGalleryActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingAnimation.setVisibility(View.VISIBLE);

        }

        @Override
        public Long doInBackground(URL... urls) {
            // Replaces photos and videos with freshly built lists, while allMedia is filled by
            // appending to the existing list.
            photos = loadImages(Like_ShowGalleryActivity.this);

            videos = loadVideos(Like_ShowGalleryActivity.this);

            allMedia.addAll(photos);
            allMedia.addAll(videos);

            // Sorting must come before buildSections, since a header is added only when a date
            // differs from the previous item's; unsorted input would repeat headers for the same
            // date.
            Collections.sort(photos, new PhotoDateComparator(this));
            Collections.sort(videos, new VideoDateComparator(this));
            Collections.sort(allMedia, new MediaDateComparator(this));

            buildSections();

            return null;
        }

        @Override
        public void onPostExecute(Long result) {
            loadingAnimation.setVisibility(View.GONE);

            // The All tab is highlighted to match the grid, which starts on allSections.
            selectAllTab();

            hideButton.setOnClickListener(new HideClickListener(this));

            layoutManager = new GridLayoutManager(Like_ShowGalleryActivity.this, 3);
            layoutManager.setSpanSizeLookup(new HeaderSpanLookup(this));
            gridRecyclerView.setLayoutManager(layoutManager);
            // The grid is built only after loading, so selection and tab clicks are not wired
            // until the data exists.
            gridAdapter = new MixedGalleryAdapter(Like_ShowGalleryActivity.this, allSections);
            gridRecyclerView.setAdapter(gridAdapter);

            tabAll.setOnClickListener(new AllTabClickListener(this));
            tabVideos.setOnClickListener(new VideosTabClickListener(this));
            tabPhotos.setOnClickListener(new PhotosTabClickListener(this));
        }
    }

    /**
     * Returns one MediaItem per image row with a path, requested in DATE_MODIFIED ascending order.
     * If any exception is thrown, including one from a null or empty cursor, the items gathered so
     * far are returned.
     */
    public final ArrayList<MediaItem> queryImages() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy");
        ArrayList<MediaItem> listOfAllImages = new ArrayList<>();
        String absolutePathOfImage;
        Uri uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID};
        String selection = null;
        String[] selectionArgs = null;
        // Without ASC or DESC the provider sorts by DATE_MODIFIED in ascending order.
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED;
        Cursor cursor = getContentResolver().query(uriExternal, projection, selection, selectionArgs, sortOrder);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                MediaItem item = new MediaItem();
                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                absolutePathOfImage = cursor.getString(column_index_data);
                // A row with no path is skipped; the rows after it still load.
                if (absolutePathOfImage == null) {
                    continue;
                }
                item.path = absolutePathOfImage;
                // The date text comes from the file's own last-modified time, not from a
                // MediaStore column, so a missing file formats as the epoch date.
                item.date = sdf1.format(new Date(new File(absolutePathOfImage).lastModified()));
                listOfAllImages.add(item);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return listOfAllImages;
    }

    /**
     * Same steps as queryImages, run on the video collection: skips rows with no path and returns
     * the items gathered so far if an exception is thrown.
     */
    public final ArrayList<MediaItem> queryVideos() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy");
        ArrayList<MediaItem> listOfAllVideos = new ArrayList<>();
        String absolutePathOfVideo = null;
        Uri uriExternal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.BUCKET_ID};
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = MediaStore.Video.Media.DATE_MODIFIED;
        Cursor cursor = getContentResolver().query(uriExternal, projection, selection, selectionArgs, sortOrder);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                MediaItem item = new MediaItem();
                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                absolutePathOfVideo = cursor.getString(column_index_data);
                // A row with no path is skipped; the rows after it still load.
                if (absolutePathOfVideo == null) {
                    continue;
                }
                item.path = absolutePathOfVideo;
                item.date = sdf1.format(new Date(new File(absolutePathOfVideo).lastModified()));
                listOfAllVideos.add(item);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listOfAllVideos;
    }

    /**
     * Static helpers that delegate to the instance query methods so LoadMediaTask can call them
     * with the activity.
     */
    public static ArrayList<MediaItem> loadImages(Like_ShowGalleryActivity activity) {
        return activity.queryImages();
    }

    public static ArrayList<MediaItem> loadVideos(Like_ShowGalleryActivity activity) {
        return activity.queryVideos();
    }

    public static void showOptionsDialog(Like_ShowGalleryActivity activity) {
        activity.showAlbumDialog();
    }

    public final void showAlbumDialog() {
        // Stops with a toast when nothing is selected, so the dialog always opens with at least
        // one item chosen.
        if (selectedItems.isEmpty()) {
            Toast.makeText(Like_ShowGalleryActivity.this, "Please Select At Least One Item",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_move_option);
        LinearLayout existingFolderLayout = dialog.findViewById(R.id.grid_option);
        TextView newFolderLink = dialog.findViewById(R.id.textGrid);
        AppCompatSpinner dropdown = dialog.findViewById(R.id.drop_down);
        LinearLayout newFolderLayout = dialog.findViewById(R.id.list_option);
        EditText folderNameInput = dialog.findViewById(R.id.edit_file_name);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView btnDone = dialog.findViewById(R.id.btn_done);
        TextView existingFoldersLink = dialog.findViewById(R.id.textList);

        ArrayList<String> folders = new ArrayList<>(), names = new ArrayList<>();
        // "None" is put first, so spinner position 0 always maps to it in both the folders and
        // names lists.
        folders.add("None");
        File parentOfFolders = new File(getExternalCacheDir() + "/");
        AdUtils.collectFolders(parentOfFolders, folders);
        // names runs parallel to folders: names.get(i) is the last path segment of folders.get(i),
        // e.g. "/cache/Trips" gives "Trips" and "None" stays "None".
        for (int i = 0; i < folders.size(); i++)
            names.add(new File(folders.get(i)).getName());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.dropdown_item, names);

        // Apply the adapter to the spinner
        dropdown.setAdapter(adapter);
        // The listener gets the full path list so a spinner position can be mapped back to a
        // folder path.
        dropdown.setOnItemSelectedListener(new FolderSelectListener(this, folders, dialog));

        // Both links get the same two layouts, so each can switch between the existing-folder and
        // new-folder views.
        existingFoldersLink.setOnClickListener(new ShowExistingFoldersListener(this, newFolderLayout, existingFolderLayout));

        newFolderLink.setOnClickListener(new ShowNewFolderListener(this, newFolderLayout, existingFolderLayout));


        btnCancel.setOnClickListener(new DialogDismissListener(this, dialog));

        // Done passes the typed folder name and the dialog to CreateFolderListener.
        btnDone.setOnClickListener(new CreateFolderListener(this, folderNameInput, dialog));

        dialog.show();

    }

    /**
     * Stores a non-cancelable progress dialog and the interstitial loader in AdUtils statics,
     * starts loading the ad request, and then attaches HideAdCallback.
     */
    public void loadAd() {
        AdUtils.progressDialog = new ProgressDialog(this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);
        AdUtils.adLoader = AdHelper.createInterstitial(AdUtils.progressDialog, this);
        AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "YOUR_AD_ID");
        AdRequest adRequest = builder.build();
        AdUtils.adLoader.loadAd(adRequest);
        AdUtils.adLoader.setAdListener(new HideAdCallback(this));
    }

    // Group each list under a header row for every new date
    public void buildSections() {
        photoSections.clear();
        allSections.clear();
        videoSections.clear();
        // previousDate is reset before each list so one list's last date does not affect the next
        // list's headers.
        String previousDate = "";
        for (int i = 0; i < photos.size(); i++) {
            String currentDate = photos.get(i).date;
            // The first item always gets a header, and previousDate is set so the check below
            // skips a second one; e.g. dates A, A, B give header A, A, A, header B, B.
            if (i == 0) {
                DateHeaders.addDateHeader(null, currentDate, photoSections);
                previousDate = currentDate;
            }

            if (!previousDate.equals(currentDate)) {
                DateHeaders.addDateHeader(null, currentDate, photoSections);
                previousDate = currentDate;
            }
            photoSections.add(photos.get(i));
        }


        previousDate = "";
        for (int i = 0; i < videos.size(); i++) {
            String currentDate = videos.get(i).date;
            if (i == 0) {
                DateHeaders.addDateHeader(null, currentDate, videoSections);
                previousDate = currentDate;
            }

            if (!previousDate.equals(currentDate)) {
                DateHeaders.addDateHeader(null, currentDate, videoSections);
                previousDate = currentDate;
            }
            videoSections.add(videos.get(i));
        }

        previousDate = "";
        for (int i = 0; i < allMedia.size(); i++) {
            String currentDate = allMedia.get(i).date;
            if (i == 0) {
                DateHeaders.addDateHeader(null, currentDate, allSections);
                previousDate = currentDate;
            }

            if (!previousDate.equals(currentDate)) {
                DateHeaders.addDateHeader(null, currentDate, allSections);
                previousDate = currentDate;
            }
            allSections.add(allMedia.get(i));
        }
    }

    /**
     * Each tab method clears the other two tabs' backgrounds, so exactly one tab shows the
     * selector background.
     */
    public void selectPhotosTab() {
        tabAll.setBackground(null);
        tabVideos.setBackground(null);
        tabPhotos.setBackgroundResource(R.drawable.bg_selector_album);
    }

    public void selectVideosTab() {
        tabPhotos.setBackground(null);
        tabAll.setBackground(null);
        tabVideos.setBackgroundResource(R.drawable.bg_selector_album);
    }

    public void selectAllTab() {
        tabPhotos.setBackground(null);
        tabVideos.setBackground(null);
        tabAll.setBackgroundResource(R.drawable.bg_selector_album);
    }

    /**
     * Same media-scan broadcast as in the slider screen: asks the system to re-index the given
     * path.
     */
    public void scanFile(File f) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
