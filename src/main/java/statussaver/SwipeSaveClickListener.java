/*
 * Saves the status file shown on the swipe viewer's current page into
 * Like_Wh_MainActivity.saverDir. When online, Like_Wh_SwipeImageActivity.saveAfterAd does the
 * work; offline, a SaveFileAdListener's save runs at once.
 */
package statussaver;

import android.view.View;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

import java.io.File;

/** Saves the shown status into the saver's folder, after an interstitial when online. */
public class SwipeSaveClickListener implements View.OnClickListener {
    public final Like_Wh_SwipeImageActivity activity;

    public SwipeSaveClickListener(Like_Wh_SwipeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        File file = new File(activity.imagePaths.get(activity.viewPager.getCurrentItem()));
        // The destination keeps the source's file name, so /x/abc.jpg goes to saverDir/abc.jpg.
        File dest = new File(Like_Wh_MainActivity.saverDir, file.getName());
        if (AdUtils.isNetworkAvailable(activity)) {
            Like_Wh_SwipeImageActivity.saveAfterAd(activity, file, dest);
        } else {
            // Offline, the same source and destination go straight to save, with no ad step.
            new SaveFileAdListener(activity, file, dest).save();
        }
    }
}
