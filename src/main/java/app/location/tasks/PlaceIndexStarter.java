/*
 * When run, creates a PlaceIndexTask for the activity, stores it in the static
 * Home_Activity.loadTask and executes it.
 */
package app.location.tasks;

import gallery.photovault.photogallery.photo.albums.Location.Activity.Home_Activity;
import service.PlaceIndexTask;

public class PlaceIndexStarter implements Runnable {
    public final Home_Activity activity;

    public PlaceIndexStarter(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Home_Activity.loadTask = new PlaceIndexTask(this.activity);
        // The empty array passes the task no parameters.
        Home_Activity.loadTask.execute(new String[0]);
    }
}
