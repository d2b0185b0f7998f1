/*
 * Opens the photos of a tapped map marker. It parses a place index from the marker id, copies that
 * place's images into the shared MediaCache list, and starts LocationItemDisplayActivity with the
 * place name and list. It relies on the n-th marker added to the map belonging to photoMarkers
 * entry n.
 */
package app.location.tasks;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import gallery.photovault.photogallery.photo.albums.Activity.LocationItemDisplayActivity;
import cache.MediaCache;

public class LocationMarkerClickHandler implements GoogleMap.OnMarkerClickListener {
    public final LocationLoadRunnable starter;

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Marker ids carry the place index after a one-character prefix
        int markerIndex = Integer.parseInt(marker.getId().substring(1));


        if (this.starter.activity.photoMarkers.size() > markerIndex) {

            int placeIndex = 0;

            // A negative index passes the size check, matches no i, and leaves placeIndex at 0, so the
            // first place opens.
            for (int i = 0; i < this.starter.activity.photoMarkers.size(); i++) {


                if (markerIndex == i) {

                    placeIndex = i;
                    break;
                }

            }

            // Clearing first leaves only this place's images in the shared list, which is also
            // sent as the intent extra.
            MediaCache.locationList.clear();
            MediaCache.locationList.addAll(starter.activity.photoMarkers.get(placeIndex).images);
            Intent intent = new Intent(starter.activity, LocationItemDisplayActivity.class);

            intent.putExtra("loc_name",starter.activity.photoMarkers.get(placeIndex).name);

            intent.putExtra("locationList", MediaCache.locationList);
            this.starter.activity.startActivity(intent);
            // Returning false lets the map also run its default marker behaviour.
            return false;
        }
        // Indexes at or beyond the list size open nothing.
        return false;
    }

    public LocationMarkerClickHandler(LocationLoadRunnable starter) {
        this.starter = starter;
    }
}
