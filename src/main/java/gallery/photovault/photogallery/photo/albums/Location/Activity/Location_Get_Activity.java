package gallery.photovault.photogallery.photo.albums.Location.Activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.location.tasks.LocationLoadRunnable;

import g.o_2;

import java.util.ArrayList;

import jc.d_2;
import jc.f_2;

import la.O_2;

import lc.c_2;
import lc.e_2;

import model.PlaceEntry;

@SuppressLint({"WrongConstant"})
public class Location_Get_Activity extends o_2 implements e_2 {

    public double markerLatitude;
    public double markerLongitude;
    public SupportMapFragment mapFragment;
    public c_2 googleMap;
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


        c_2 googleMap2 = this.googleMap;
        nc.c_2 markerOptions = new nc.c_2();
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markerOptions.a = latLng;
        markerOptions.e = 0.5f;
        markerOptions.f = 1.0f;
        nc.b_2 marker = googleMap2.a(markerOptions);
        O_2.a(createBitmap, "image must not be null");
        nc.a_2 icon;
        try {
            // Ask the remote descriptor factory for an icon built from the bitmap
            f_2 factory = lc.b_2.b;
            O_2.a(factory, "IBitmapDescriptorFactory is not initialized");
            jc.a_2 proxy = (d_2) factory;
            Parcel data = proxy.t();
            jc.c_2.a(data, createBitmap);
            Parcel reply = proxy.a(6, data);
            dc.b_2 wrapper = dc.b_2.a_2.a(reply.readStrongBinder());
            reply.recycle();
            icon = new nc.a_2(wrapper);
        } catch (RemoteException e) {
            throw new nc.d_2(e);
        }
        marker.a(icon);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(2131558429);

        this.mapFragment = (SupportMapFragment) h().b(2131362290);
        mapContainer=(LinearLayout)findViewById(2131362245);
        progressBar=(ProgressBar)findViewById(2131362368);
        if (this.mapFragment != null) {
            this.mapFragment.a((e_2) this);
        }
    }

    @Override
    public void a(c_2 googleMap) {
        this.googleMap = googleMap;
        new Handler(Looper.myLooper()).postDelayed(new LocationLoadRunnable(this, googleMap), 200);
    }

}
