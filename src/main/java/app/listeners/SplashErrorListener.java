package app.listeners;

import network.Response;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;

/**
 * Error listener bound to one splash activity, held as a final field.
 */
public class SplashErrorListener implements Response.ErrorListener {

    public final Like_SplashActivity activity;

    public SplashErrorListener(Like_SplashActivity splashActivity) {
        activity = splashActivity;
    }

}
