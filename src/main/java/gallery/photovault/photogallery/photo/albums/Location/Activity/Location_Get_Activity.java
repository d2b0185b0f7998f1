/*
 * Shows a portrait map of photo places. onCreate finds the SupportMapFragment and requests the map
 * asynchronously. onMapReady stores the map and, 200 ms later, runs LocationLoadRunnable with it.
 * addPhotoMarker draws a bubble layout, holding a thumbnail and a count, into a bitmap and adds it
 * as a marker icon, so it can only be used once onMapReady has set googleMap.
 */
package gallery.photovault.photogallery.photo.albums.Location.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.location.tasks.LocationLoadRunnable;

import java.util.ArrayList;

import model.PlaceEntry;
import gallery.photovault.photogallery.photo.albums.R;

@SuppressLint({"WrongConstant"})
public class Location_Get_Activity extends AppCompatActivity implements OnMapReadyCallback {

    public double markerLatitude;
    public double markerLongitude;
    public SupportMapFragment mapFragment;
    public GoogleMap googleMap;
    // Created empty at construction so it is never null.
    public ArrayList<PlaceEntry> photoMarkers;
    public LinearLayout mapContainer;
    public ProgressBar progressBar;

    public Location_Get_Activity() {
        photoMarkers = new ArrayList<>();
    }


    // Renders the bubble off-screen: measure and lay it out against the full screen size, then
    // draw it into an ARGB_8888 bitmap of its measured width and height, anchored on the map by
    // its bottom centre.
    public void addPhotoMarker(LatLng latLng, String imagePath, int photoCount) {
        final View markerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_bubble, null);
        ((TextView) markerView.findViewById(R.id.marker_count)).setText("" + photoCount);
        ((ImageView) markerView.findViewById(R.id.marker_image)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        markerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        markerView.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        markerView.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        markerView.buildLayer();
        Bitmap markerBitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(), markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        markerView.draw(new Canvas(markerBitmap));


        MarkerOptions markerOptions = new MarkerOptions();
        // A null position throws IllegalArgumentException before any marker is added to the map.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markerOptions.position(latLng);
        // Anchors at the bottom centre, so the lower edge of the bubble points at the position.
        markerOptions.anchor(0.5f, 1.0f);
        Marker marker = this.googleMap.addMarker(markerOptions);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_location_get);

        this.mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        mapContainer=(LinearLayout)findViewById(R.id.map_container);
        progressBar=(ProgressBar)findViewById(R.id.progress);
        // With no map fragment in the layout, the map is never requested and onMapReady never
        // runs.
        if (this.mapFragment != null) {
            this.mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Map callbacks arrive on the main thread, so this handler posts back to it after the
        // short delay.
        new Handler(Looper.myLooper()).postDelayed(new LocationLoadRunnable(this, googleMap), 200);
    }

}
