package app.location.tasks;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import android.database.Cursor;

import com.google.android.gms.maps.model.LatLng;

import gallery.photovault.photogallery.photo.albums.Location.Activity.Location_Get_Activity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import database.PlaceDatabase;
import model.ImageEntry;
import model.PlaceEntry;

/**
 * Runs on a worker thread. It reads every Place row, builds the activity's photoMarkers list and
 * posts the map updates to the UI thread.
 */
public class PlaceLoadTask implements Runnable {
    public final LocationLoadRunnable starter;

    public PlaceLoadTask(LocationLoadRunnable starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        PlaceDatabase database = new PlaceDatabase(this.starter.activity);
        Location_Get_Activity activityRef = this.starter.activity;
        ArrayList locations = new ArrayList();
        HashMap arrayListHashMap = new HashMap();
        ArrayList placeList = new ArrayList();
        ArrayList mediaList = new ArrayList();
        ArrayList names = new ArrayList();
        ArrayList pathsList = new ArrayList();
        Cursor cr = database.getReadableDatabase().rawQuery("select * from Place", null);
        String itemName;
        String mediaJSON;
        double placeLat;
        double placeLong;
        // A null or empty cursor leaves locations empty, so the map is shown with no markers.
        if (cr != null && cr.getCount() > 0) {
            if (cr.moveToFirst()) {
                do {
                    // A failing row, such as bad JSON, is logged and skipped, and the remaining
                    // rows still load.
                    try {

                        itemName = cr.getString(cr.getColumnIndex("place_key"));
                        mediaJSON = cr.getString(cr.getColumnIndex("place_data"));


                        placeLat = cr.getDouble(cr.getColumnIndex("place_lat"));
                        placeLong = cr.getDouble(cr.getColumnIndex("place_long"));


                        ArrayList placeItems = new ArrayList();
                        ArrayList itemsList = new ArrayList();
                        Gson converter = new Gson();


                        Type type = new TypeToken<ArrayList<ImageEntry>>(){}.getType();
                        placeItems.addAll((java.util.Collection<? extends ImageEntry>) converter.fromJson(mediaJSON,type));


                        // Keep only existing files whose path was not already taken by another place
                        for (int i = 0; i < placeItems.size(); i++)
                        {
                            File file = new File(((ImageEntry) placeItems.get(i)).path);
                            if (file.exists())
                            {
                                if (!pathsList.contains(file.getAbsolutePath()))
                                {
                                    pathsList.add(file.getAbsolutePath());
                                    itemsList.add(placeItems.get(i));

                                }

                            }


                        }

                        // Places left with no existing files are dropped, so photoMarkers indices
                        // can differ from row positions in Place.
                        if (itemsList.size() > 0) {
                            locations.add(new PlaceEntry(itemsList,itemName,Double.valueOf(placeLat),Double.valueOf(placeLong)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cr.moveToNext());
            }
        }
        if (cr != null) {
            cr.close();
        }



        // Replaces the whole list at once. The click handler reads this field by index.
        activityRef.photoMarkers=locations;


        for (int k = 0; k < this.starter.activity.photoMarkers.size(); k++) {
            ArrayList<ImageEntry> pList = this.starter.activity.photoMarkers.get(k).images;



            Location_Get_Activity location_get_activity3 = this.starter.activity;

            // After the loop these fields hold the coordinates of the last place.
            location_get_activity3.markerLatitude = location_get_activity3.photoMarkers.get(k).latitude;
            Location_Get_Activity location_get_activity4 = this.starter.activity;

            location_get_activity4.markerLongitude = location_get_activity4.photoMarkers.get(k).longitude;
            // Posts one camera move per place in list order, so the camera ends on the last place.
            this.starter.activity.runOnUiThread(new CameraMoveTask(this, new LatLng(this.starter.activity.markerLatitude, this.starter.activity.markerLongitude), pList));

        }
        // Posted after all camera moves, so the map is revealed only once every marker task is
        // queued.
        this.starter.activity.runOnUiThread(new ViewVisibilityTask(this));
    }
}
