/*
 * Background service that the system restarts after it is killed. On create it sets the static
 * worker to a ProcessServiceListenerAdapter, loads a TensorFlow Lite model file from assets, and
 * starts ProcessServiceRefreshTask on a new thread. tagLabels holds the category names.
 * onTaskRemoved cancels Home_Activity's static load task when the app's task is removed.
 */
package gallery.photovault.photogallery.photo.albums.Location.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import gallery.photovault.photogallery.photo.albums.Location.Activity.Home_Activity;

import java.io.IOException;
import java.util.ArrayList;

import service.ProcessServiceListenerAdapter;
import service.ProcessServiceRefreshTask;
import service.TfLiteClassifier;

import cache.MediaCache;

import database.PlaceDatabase;

import model.ImageEntry;

public class Process_Service1 extends Service {
    /**
     * Static, so it outlives the service instance and is replaced on each onCreate.
     */
    public static ProcessWorker worker;
    public PlaceDatabase placeDatabase;
    public String[] tagLabels;
    public ArrayList<String> detectedTags;
    public ArrayList<String> recentTags;
    public ArrayList<String> scanPaths;

    public interface ProcessWorker {
    }


    public Process_Service1() {
        tagLabels = new String[]{"Dance","Sunset","Park","Poster","Sky","Statue","Temple","Selfie","Road","Beard",
                "Sports","Team","Paper","Cake","Food","Bird","Animal","Dog","Cat","Party","Fire",
                "Christmas","Flower","Fast food","Vegetable","Fruit","Screenshot","Singer","Car","Lake","Motorcycle"};
        detectedTags = new ArrayList<>();
        recentTags = new ArrayList<>();
        scanPaths = new ArrayList<>();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        worker = new ProcessServiceListenerAdapter(this);
        try {
            // A failed model load is only printed, and the refresh thread still starts.
            TfLiteClassifier.create(getAssets(), "mobile_face_net.tflite",112, false,this.getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Thread(new ProcessServiceRefreshTask(this)).start();
    }

    public void copyGalleryItems() {
        ArrayList<ImageEntry> arrayList = new ArrayList<>();
        arrayList.addAll( MediaCache.images);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        // The null check covers the case where no load task was ever stored.
        if(Home_Activity.loadTask!=null)
        {
            Home_Activity.loadTask.cancel(true);
        }

        super.onTaskRemoved(rootIntent);

    }
}
