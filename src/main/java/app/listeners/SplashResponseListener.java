/*
 * Volley success listener that ignores the response text and has the splash activity load its ad.
 */
package app.listeners;

import com.android.volley.Response;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;

public class SplashResponseListener implements Response.Listener<String> {

    public final Like_SplashActivity activity;

    public SplashResponseListener(Like_SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onResponse(String response) {
        // This is the same call as the error path, so the ad loads whatever the request returns.
        activity.loadAd();
    }

}
