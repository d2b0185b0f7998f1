/*
 * Runs on the UI thread for one loaded place: it moves the map camera to the place. When the place
 * has photos, it adds a marker with the first photo's path and the photo count.
 */
package app.location.tasks;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import model.ImageEntry;

public class CameraMoveTask implements Runnable {
    public final PlaceLoadTask loader;
    public final LatLng position;
    public final ArrayList photos;

    @Override
    public void run() {
        // The map is reached through the loader's starter, which is the LocationLoadRunnable that
        // owns it.
        GoogleMap map = this.loader.starter.map;
        // Builds a camera update at zoom 15 for the position
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(this.position, 15.0f);
        map.moveCamera(cameraUpdate);
        // An empty photo list still moves the camera but adds no marker.
        if (this.photos.size() > 0) {
            this.loader.starter.activity.addPhotoMarker(this.position, ((ImageEntry) this.photos.get(0)).path, this.photos.size());
        }
    }

    public CameraMoveTask(PlaceLoadTask loader, LatLng position, ArrayList photos) {
        this.loader = loader;
        this.position = position;
        this.photos = photos;
    }
}
