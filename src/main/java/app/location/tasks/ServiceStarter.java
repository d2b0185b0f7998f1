/*
 * When run, starts Process_Service1 from the activity unless MediaCache reports that service
 * already running, so repeated runs do not send a second start request.
 */
package app.location.tasks;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.Location.Activity.Home_Activity;
import gallery.photovault.photogallery.photo.albums.Location.Service.Process_Service1;
import cache.MediaCache;

public class ServiceStarter implements Runnable {
    public final Home_Activity activity;

    @Override
    public void run() {
        if (!MediaCache.isServiceRunning(Process_Service1.class, this.activity)) {
            this.activity.startService(new Intent(this.activity, Process_Service1.class));
        }
    }

    public ServiceStarter(Home_Activity activity) {
        this.activity = activity;
    }
}
