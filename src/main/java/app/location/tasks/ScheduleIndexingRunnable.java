package app.location.tasks;

import gallery.photovault.photogallery.photo.albums.Location.Activity.Home_Activity;

public class ScheduleIndexingRunnable implements Runnable {
    public final Home_Activity.LoadImagesTask task;

    public ScheduleIndexingRunnable(Home_Activity.LoadImagesTask task) {
        this.task = task;
    }

    /**
     * Runs schedulePlaceIndexing on the activity that the load task refers to.
     */
    @Override
    public void run() {
        this.task.homeActivity.schedulePlaceIndexing();
    }
}
