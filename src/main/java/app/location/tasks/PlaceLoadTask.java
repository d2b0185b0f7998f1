/*
 * Reads every row of the Place table on a background thread. Each row's JSON image list becomes a
 * PlaceEntry holding only images whose file exists and whose path no earlier place claimed. The
 * resulting list replaces the activity's photoMarkers. Then one CameraMoveTask per place is posted
 * to the UI thread, followed by a ViewVisibilityTask. Because posted tasks run in order, the map
 * is revealed only after every camera move and marker task has run.
 */
package app.location.tasks;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import android.database.Cursor;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import database.PlaceDatabase;
import model.ImageEntry;
import model.PlaceEntry;

public class PlaceLoadTask implements Runnable {
    public final LocationLoadRunnable starter;

    public PlaceLoadTask(LocationLoadRunnable starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        PlaceDatabase database = new PlaceDatabase(this.starter.activity);
        ArrayList locations = new ArrayList();
        ArrayList pathsList = new ArrayList();
        // place_data holds a JSON array of ImageEntry objects; place_key is used as the place
        // name.
        Cursor cursor = database.getReadableDatabase().rawQuery("select * from Place", null);
        String itemName;
        String mediaJSON;
        double placeLat;
        double placeLong;
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // A failing row, such as bad JSON or a null place_data that makes addAll
                    // throw, is printed and skipped while the loop continues.
                    try {

                        itemName = cursor.getString(cursor.getColumnIndex("place_key"));
                        mediaJSON = cursor.getString(cursor.getColumnIndex("place_data"));

                        placeLat = cursor.getDouble(cursor.getColumnIndex("place_lat"));
                        placeLong = cursor.getDouble(cursor.getColumnIndex("place_long"));

                        ArrayList placeItems = new ArrayList();
                        ArrayList itemsList = new ArrayList();
                        Gson gson = new Gson();

                        Type type = new TypeToken<ArrayList<ImageEntry>>(){}.getType();
                        placeItems.addAll(gson.fromJson(mediaJSON,type));

                        // Keep only existing files whose path was not already taken by another place
                        for (int i = 0; i < placeItems.size(); i++)
                        {
                            File file = new File(((ImageEntry) placeItems.get(i)).path);
                            if (file.exists())
                            {
                                // pathsList spans all rows, so if places A and B both list the
                                // same file, only A, read first, keeps it.
                                if (!pathsList.contains(file.getAbsolutePath()))
                                {
                                    pathsList.add(file.getAbsolutePath());
                                    itemsList.add(placeItems.get(i));

                                }

                            }

                        }

                        // Places left with no existing images are dropped and get no marker.
                        if (itemsList.size() > 0) {
                            locations.add(new PlaceEntry(itemsList,itemName,Double.valueOf(placeLat),Double.valueOf(placeLong)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // The list is assigned before any UI task is posted, so the click handler sees the full
        // list once markers appear.
        this.starter.activity.photoMarkers=locations;

        for (int k = 0; k < this.starter.activity.photoMarkers.size(); k++) {
            ArrayList<ImageEntry> images = this.starter.activity.photoMarkers.get(k).images;

            // After the loop these fields hold the last place's coordinates.
            this.starter.activity.markerLatitude = this.starter.activity.photoMarkers.get(k).latitude;

            this.starter.activity.markerLongitude = this.starter.activity.photoMarkers.get(k).longitude;
            // Camera moves run one per place, so the camera ends on the last place.
            this.starter.activity.runOnUiThread(new CameraMoveTask(this, new LatLng(this.starter.activity.markerLatitude, this.starter.activity.markerLongitude), images));

        }
        // Queued after every CameraMoveTask, so it runs last.
        this.starter.activity.runOnUiThread(new ViewVisibilityTask(this));
    }
}
