/*
 * Decides how the options dialog is reached when the hide control is tapped. The route depends on
 * whether AdUtils reports a network. The listener reads only the activity, which it reaches
 * through the load task that created it.
 */
package app.zalrinex;

import android.view.View;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity.LoadMediaTask;

public class HideClickListener implements View.OnClickListener {
    /**
     * Kept only to reach its activity; this listener never runs or changes the task.
     */
    public final LoadMediaTask loadMediaTask;

    public
    HideClickListener(LoadMediaTask loadMediaTask) {
        this.loadMediaTask = loadMediaTask;
    }

    /**
     * With a network an ad is loaded first. Offline, the options dialog opens directly without
     * one.
     */
    @Override
    public void onClick(View v) {
        if (AdUtils.isNetworkAvailable(this.loadMediaTask.activity)) {
            this.loadMediaTask.activity.loadAd();
        }else{
            Like_ShowGalleryActivity.showOptionsDialog(this.loadMediaTask.activity);
        }
    }
}
