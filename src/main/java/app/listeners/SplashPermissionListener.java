/*
 * Handles a single permission request on the splash screen. A denial closes the splash. A grant
 * creates the trash directory and then, when online, fetches ad settings, or otherwise schedules
 * the main screen launch one second later.
 */
package app.listeners;

import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;

import java.io.File;

public class SplashPermissionListener implements PermissionListener {
    public final Like_SplashActivity activity;

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        activity.finish();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest perm, PermissionToken tkn) {
        // Continues the request at once, with no rationale shown by this listener.
        tkn.continuePermissionRequest();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        File file = new File(Like_SplashActivity.trashBinDir);
        if (!file.exists()) {
            // mkdirs also creates missing parent directories, which mkdir alone does not, and both
            // return values are ignored.
            file.mkdir();
            file.mkdirs();
        }
        // When offline, the launch waits 1000 ms on a Handler bound to the current thread's
        // looper.
        if (AdUtils.isNetworkAvailable(activity))
            Like_SplashActivity.fetchAdsFrom(activity);
        else
            new Handler().postDelayed(new MainLaunchRunnable(this), 1000L);
    }

    public SplashPermissionListener(Like_SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
