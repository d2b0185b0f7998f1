/* Stand-in for the Google Maps SDK (a map renderer that cannot run here): a marker shown as an icon view. */
package com.google.android.gms.maps.model;

import android.widget.ImageView;

public final class Marker {
    private final String id;
    private final LatLng position;
    private final ImageView view;

    public Marker(String id, LatLng position, ImageView view) {
        this.id = id;
        this.position = position;
        this.view = view;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        view.setImageBitmap(icon.bitmap);
    }
}
