package app.location.tasks;

import gallery.photovault.photogallery.photo.albums.Location.Activity.Location_Get_Activity;

public class LocationLoadRunnable implements Runnable {
    public final Location_Get_Activity activity;
    public final lc.c_2 mapController;


    public LocationLoadRunnable(Location_Get_Activity activity, lc.c_2 googleMap) {
        this.activity = activity;
        this.mapController = googleMap;
    }

    /**
     * Loading starts on a new thread, and the click handler is registered without waiting for that
     * load to finish.
     */
    @Override
    public void run() {
        new Thread(new PlaceLoadTask(this)).start();
        this.mapController.a(new LocationMarkerClickHandler(this));
    }
}
