package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;

/**
 * Error listener bound to one splash activity, held as a final field.
 */
public class SplashErrorListener implements Response.ErrorListener {

    public final Like_SplashActivity activity;

    public SplashErrorListener(Like_SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Without the ad settings the app still goes on, through the interstitial.
        activity.loadAd();
    }

}
