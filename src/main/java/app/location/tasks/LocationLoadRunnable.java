/*
 * Starts loading saved places on a new thread and registers the marker click handler. Both receive
 * this object to reach the activity and the map.
 */
package app.location.tasks;

import com.google.android.gms.maps.GoogleMap;

import gallery.photovault.photogallery.photo.albums.Location.Activity.Location_Get_Activity;

public class LocationLoadRunnable implements Runnable {
    public final Location_Get_Activity activity;
    public final GoogleMap map;


    public LocationLoadRunnable(Location_Get_Activity activity, GoogleMap googleMap) {
        this.activity = activity;
        this.map = googleMap;
    }

    @Override
    public void run() {
        // The click listener is set right after the thread starts, without waiting for places to
        // load.
        new Thread(new PlaceLoadTask(this)).start();
        this.map.setOnMarkerClickListener(new LocationMarkerClickHandler(this));
    }
}
