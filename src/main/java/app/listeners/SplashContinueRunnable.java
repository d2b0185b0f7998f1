/*
 * Runnable that moves the splash screen on by calling its requestStoragePermission step when run.
 */
package app.listeners;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;

public class SplashContinueRunnable implements Runnable {
    public final Like_SplashActivity activity;

    public SplashContinueRunnable(Like_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestStoragePermission();
    }
}
