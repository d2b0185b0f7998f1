package app.location.tasks;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.Activity.LocationItemDisplayActivity;
import cache.MediaCache;

/**
 * Opens the photo list of the tapped place. It needs marker ids to end in an index into
 * photoMarkers.
 */
public class LocationMarkerClickHandler implements lc.c_2.a_2 {
    public final LocationLoadRunnable starter;

    @Override
    public boolean a(nc.b_2 marker) {
        // Marker ids carry the place index after a one-character prefix
        int k2 = Integer.parseInt(marker.a().substring(1));


        if (this.starter.activity.photoMarkers.size() > k2) {

            int j = 0;

            // A negative index passes the size check, matches no i, and leaves j at 0, so the
            // first place opens.
            for (int i = 0; i < this.starter.activity.photoMarkers.size(); i++) {


                if (k2 == i) {

                    j = i;
                    break;
                }

            }

            MediaCache.locationList.clear();
            MediaCache.locationList.addAll(starter.activity.photoMarkers.get(j).images);
            Intent intent2 = new Intent(starter.activity, LocationItemDisplayActivity.class);

            // The name is looked up by the same index, so placeNames must stay aligned with
            // photoMarkers.
            intent2.putExtra("loc_name",MediaCache.placeNames.get(j));

            intent2.putExtra("locationList", MediaCache.locationList);
            this.starter.activity.startActivity(intent2);
            return false;
        }
        return false;
    }

    public LocationMarkerClickHandler(LocationLoadRunnable starter) {
        this.starter = starter;
    }
}
