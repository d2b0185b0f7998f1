/* Stand-in for the Google Maps SDK (a map renderer that cannot run here): where a marker goes. */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    /** The icon's point that sits on the position; the stand-in draws no map to anchor to. */
    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
