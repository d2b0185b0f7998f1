package app.location.tasks;

import gallery.photovault.photogallery.photo.albums.Location.Activity.Home_Activity;

public class ActivityCallbackRunner implements Runnable {
    public final Home_Activity.LoadImagesTask callback;

    public ActivityCallbackRunner(Home_Activity.LoadImagesTask callback) {
        this.callback = callback;
    }

    /**
     * Runs scheduleSplash on the activity that the load task refers to.
     */
    @Override
    public void run() {
        this.callback.homeActivity.scheduleSplash();
    }
}
