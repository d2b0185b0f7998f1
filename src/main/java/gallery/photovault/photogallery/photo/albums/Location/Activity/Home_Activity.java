/*
 * Hosts the albums screen and feeds it the device's image list. On create it asks for storage
 * access if needed, then adds an AlbumsFragment and starts LoadImagesTask, which reads every
 * external image row from MediaStore on a background thread. The task publishes the result as
 * MediaCache.images, with Camera-bucket images first. It then posts AlbumsLoadedRunnable to the UI
 * thread when AlbumsFragment.albumsCallback is set, and queues ScheduleIndexingRunnable on the
 * main looper one second later. checkServiceState and refreshGallery reload placeDatabase and set
 * MediaCache.loaded once cached images exist.
 */
package gallery.photovault.photogallery.photo.albums.Location.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import app.albums.AlbumsFragment;
import app.albums.AlbumsListenerImpl;

import app.location.tasks.ScheduleIndexingRunnable;
import app.location.tasks.PlaceIndexStarter;
import app.location.tasks.ServiceStarter;
import app.location.tasks.AlbumsLoadedRunnable;

import gallery.photovault.photogallery.photo.albums.Extra.Like_Application;
import gallery.photovault.photogallery.photo.albums.Location.Service.Process_Service1;
import gallery.photovault.photogallery.photo.albums.R;

import java.util.ArrayList;
import java.util.HashMap;

import service.PlaceIndexTask;

import cache.MediaCache;

import database.PlaceDatabase;

import model.ImageEntry;

@SuppressLint({"WrongConstant"})
public class Home_Activity extends AppCompatActivity {

    // Static so code outside this activity can reach it; Process_Service1.onTaskRemoved cancels it
    // when it is not null.
    public static PlaceIndexTask loadTask;
    // Created in onCreate before checkServiceState, which may call refreshGallery and so needs it
    // set.
    public PlaceDatabase placeDatabase;

    // Set once checkServiceState finds cached images while Process_Service1 is not running; later
    // calls made while the service is still not running then return without refreshing again.
    public boolean pendingRefresh = false;


    @Override
    public void onResume() {
        super.onResume();

        // Re-runs the fragment's view setup on return only when a listener is registered and the
        // setting read through its fragment's context is on; the cast requires the listener to be
        // an AlbumsListenerImpl.
        if (AlbumsFragment.listener != null && Like_Application.isSettingEnabled(((AlbumsListenerImpl) AlbumsFragment.listener).fragment.getContext()))
            AlbumsFragment.initViews(((AlbumsListenerImpl) AlbumsFragment.listener).fragment);
    }


    // Uses add rather than replace, so each call puts another AlbumsFragment into
    // fragment_container.
    public final void showMainFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, new AlbumsFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        placeDatabase = new PlaceDatabase(this);

        // Runs before this activity loads any images, so it only refreshes when MediaCache.images
        // already holds entries from an earlier load.
        checkServiceState();

        // Only the write permission is checked, but read and write are both requested under code
        // 101, which onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    101
            );
        } else {

            // Both branches add the fragment and start the load; only the order of the two steps
            // differs.
            if (savedInstanceState != null) {
                showMainFragment();
                new LoadImagesTask().execute();
            } else {
                new LoadImagesTask().execute();
                showMainFragment();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode != 101) {
            return;
        }

        // Only the first result, the write permission, decides; an empty results array falls
        // through to the toast.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showMainFragment();
            new LoadImagesTask().execute();
        } else {
            Toast.makeText(this, "Please allow this permission...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public class LoadImagesTask extends AsyncTask<String, Void, String> {
        /**
         * Kept as a field so code holding this task can reach the activity it belongs to.
         */
        public final Home_Activity homeActivity = Home_Activity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Returns an empty string in every case; the loaded list travels through MediaCache.images
         * instead. If the query yields a null cursor, nothing is published and no indexing is
         * queued.
         */
        @Override
        public String doInBackground(String... params) {
            ArrayList<ImageEntry> cameraImages = new ArrayList<>();
            ArrayList<ImageEntry> otherImages = new ArrayList<>();
            HashMap<String, ArrayList<ImageEntry>> imagesMap = new HashMap();
            ArrayList<String> imagesBucketNames = new ArrayList();

            String[] projection = new String[]{
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.TITLE,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.SIZE,
                    MediaStore.Images.ImageColumns.BUCKET_ID
            };

            // Rows come newest first by DATE_TAKEN, and that order is kept inside both the camera
            // list and the other list.
            final Cursor cursor = Home_Activity.this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
            if (null != cursor) {
                // On an empty cursor moveToFirst leaves it past the last row, so the loop never
                // runs and an empty list is published.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {

                    String imgPath = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String title = cursor.getString(cursor.getColumnIndex(projection[1]));
                    if (title == null) {
                        title = "";
                    }

                    Log.e("FEAKJDFSDVBSD", imgPath + "::");
                    // By projection order, index 4 is SIZE and index 2 is DATE_MODIFIED;
                    // DATE_MODIFIED is in seconds, so a value of 1600 becomes "1600000"
                    // milliseconds.
                    ImageEntry imageEntry = new ImageEntry(title, imgPath, cursor.getLong(4), String.valueOf(cursor.getLong(2) * 1000L));
                    String bucketName = cursor.getString(cursor.getColumnIndex(projection[3]));
                    // The match ignores case, so "Camera" and "CAMERA" both go to the front group;
                    // a null bucket name goes with the other images.
                    if (bucketName != null && bucketName.equalsIgnoreCase("camera")) {
                        cameraImages.add(imageEntry);
                    } else {

                        otherImages.add(imageEntry);
                    }


                    // Groups entries per bucket name, with null allowed as a key;
                    // imagesBucketNames records the buckets in first-seen order.
                    if (!imagesBucketNames.contains(bucketName)) {
                        ArrayList<ImageEntry> images = new ArrayList();
                        images.add(imageEntry);
                        imagesMap.put(bucketName, images);
                        imagesBucketNames.add(bucketName);
                    } else {
                        ArrayList<ImageEntry> images = imagesMap.get(bucketName);
                        images.add(imageEntry);
                        imagesMap.put(bucketName, images);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
                // Camera images come first, followed by all other images. The list is filled here
                // and then replaces the shared one whole, so its readers never see it part-filled.
                ArrayList<ImageEntry> images = new ArrayList<>();
                images.addAll(cameraImages);
                images.addAll(otherImages);
                MediaCache.images = images;
                // The callback is checked on the worker thread, but the runnable itself runs on
                // the UI thread.
                if (AlbumsFragment.albumsCallback != null) {

                    Home_Activity.this.runOnUiThread(new AlbumsLoadedRunnable(this));
                }

                // Posted through the main looper, so the indexing step starts on the UI thread one
                // second after the list is published.
                new Handler(Looper.getMainLooper()).postDelayed(new ScheduleIndexingRunnable(this), 1000);

            }
            return "";
        }


        @Override
        public void onPostExecute(String s) {

        }


    }


    // Refreshes only when MediaCache.images is non-empty. While Process_Service1 runs, it
    // refreshes every time. While the service is stopped, it refreshes once and then waits on
    // pendingRefresh.
    public void checkServiceState() {

        if (!MediaCache.isServiceRunning(Process_Service1.class, this)) {

            if (pendingRefresh)
                return;
            if (MediaCache.images == null || MediaCache.images.size() <= 0) {
                return;
            } else {
                pendingRefresh = true;
            }
        } else if (MediaCache.images == null || MediaCache.images.size() <= 0) {
            return;
        }
        refreshGallery();
    }

    // Callers check for cached images before calling this; it reloads the place data and flags the
    // cache as loaded.
    public void refreshGallery() {
        placeDatabase.reload();
        MediaCache.loaded = true;
    }

    public void schedulePlaceIndexing() {
        // Uses the calling thread's looper, so this must be called on a thread that has one; the
        // service starter fires two seconds after the place indexer.
        new Handler(Looper.myLooper()).postDelayed(new PlaceIndexStarter(this), 3000);
        new Handler(Looper.myLooper()).postDelayed(new ServiceStarter(this), 5000);
    }
}
