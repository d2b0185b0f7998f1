/* Stand-in for the Google Maps SDK (a map renderer that cannot run here): each marker is an icon in the map's
 * view that hands the marker to the click listener when tapped; markers and camera moves are recorded. */
package com.google.android.gms.maps;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public final ArrayList<Marker> markers = new ArrayList<>();
    public final ArrayList<CameraUpdate> cameraMoves = new ArrayList<>();
    private final ViewGroup view;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(ViewGroup view) {
        this.view = view;
    }

    /** Marker ids are "m0", "m1"... in the order they are added, as in the SDK. */
    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(view.getContext());
        Marker marker = new Marker("m" + markers.size(), options.getPosition(), icon);
        icon.setOnClickListener(v -> {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
        });
        view.addView(icon);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraMoves.add(update);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }
}
