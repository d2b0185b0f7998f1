/*
 * Delayed task that starts the main screen from the splash listener's activity and then finishes
 * that activity.
 */
package app.listeners;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

public class MainLaunchRunnable implements Runnable {
    public final SplashPermissionListener listener;
    public MainLaunchRunnable(SplashPermissionListener splashPermissionListener) {
        listener = splashPermissionListener;
    }

    @Override
    public void run() {
        final Intent intent = new Intent(listener.activity, Like_MainActivity.class);
        listener.activity.startActivity(intent);
        // Finishing after startActivity takes the splash off the back stack, so Back does not
        // return to it.
        listener.activity.finish();
    }
}
