package gallery.photovault.photogallery.photo.albums.Location.Activity;

import android.annotation.SuppressLint;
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

@SuppressLint({"WrongConstant"})
public class Location_Get_Activity extends AppCompatActivity implements OnMapReadyCallback {

    public double markerLatitude;
    public double markerLongitude;
    public SupportMapFragment mapFragment;
    public GoogleMap googleMap;
    public ArrayList<PlaceEntry> photoMarkers;
    public LinearLayout mapContainer;
    public ProgressBar progressBar;

    public Location_Get_Activity() {
        photoMarkers = new ArrayList<>();
    }


    public void addPhotoMarker(LatLng latLng, String imagePath, int phoneCount) {
        final View inflateads = ((LayoutInflater) getSystemService("layout_inflater")).inflate(2131558461, null);
        ((TextView) inflateads.findViewById(2131362578)).setText("" + phoneCount);
        ((ImageView) inflateads.findViewById(2131362291)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        inflateads.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        inflateads.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        inflateads.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        inflateads.buildLayer();
        Bitmap createBitmap = Bitmap.createBitmap(inflateads.getMeasuredWidth(), inflateads.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        inflateads.draw(new Canvas(createBitmap));


        GoogleMap googleMap2 = this.googleMap;
        MarkerOptions markerOptions = new MarkerOptions();
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markerOptions.position(latLng);
        markerOptions.anchor(0.5f, 1.0f);
        Marker marker = googleMap2.addMarker(markerOptions);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(createBitmap));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(2131558429);

        this.mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(2131362290);
        mapContainer=(LinearLayout)findViewById(2131362245);
        progressBar=(ProgressBar)findViewById(2131362368);
        if (this.mapFragment != null) {
            this.mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        new Handler(Looper.myLooper()).postDelayed(new LocationLoadRunnable(this, googleMap), 200);
    }

}
