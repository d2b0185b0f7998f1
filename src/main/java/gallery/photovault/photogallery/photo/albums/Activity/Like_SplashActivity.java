package gallery.photovault.photogallery.photo.albums.Activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.karumi.dexter.Dexter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.gallery.ads.AdUtils;
import app.listeners.SplashAdCallback;
import app.listeners.SplashContinueRunnable;
import app.listeners.SplashErrorListener;
import app.listeners.SplashPermissionListener;
import app.listeners.SplashRequest;
import app.listeners.SplashResponseListener;
import gallery.photovault.photogallery.photo.albums.R;

/**
 * The launcher: asks for storage, then goes on to the folders screen, through the ad settings and an
 * interstitial when online.
 */
public class Like_SplashActivity extends AppCompatActivity {
    /** Hidden folder that deleted files are moved into. */
    public static String trashBinDir;
    /** Folder that restored files are moved into. */
    public static String restoreDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        trashBinDir = Environment.getExternalStorageDirectory() + "/.PhotoGallery/.trash";
        restoreDir = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name);
        new Handler().postDelayed(new SplashContinueRunnable(this), 1000L);
    }

    public void requestStoragePermission() {
        Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new SplashPermissionListener(this)).check();
    }

    /** Posts the app's package to the ad-settings server; either answer goes on to the interstitial. */
    public static void fetchAdsFrom(Like_SplashActivity activity) {
        Volley.newRequestQueue(activity).add(new SplashRequest(activity, Request.Method.POST,
                activity.getString(R.string.ad_settings_url), new SplashResponseListener(activity),
                new SplashErrorListener(activity)));
    }

    /** Loads the splash interstitial; SplashAdCallback opens the folders screen after it. */
    public void loadAd() {
        AdUtils.adLoader = new InterstitialAd(this);
        AdUtils.adLoader.setAdUnitId(AdUtils.interstitialAdUnitId);
        AdUtils.adLoader.loadAd(new AdRequest.Builder().build());
        AdUtils.adLoader.setAdListener(new SplashAdCallback(this));
    }
}
