/*
 * Deletes the status file shown on the swipe viewer's current page. When a network is available
 * the deletion goes through Like_Wh_SwipeImageActivity.deleteAfterAd; otherwise a
 * DeleteFileAdListener runs delete straight away.
 */
package statussaver;

import android.view.View;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

import java.io.File;

/** Deletes the shown saved status, after an interstitial when online. */
public class SwipeDeleteClickListener implements View.OnClickListener {
    public final Like_Wh_SwipeImageActivity activity;

    public SwipeDeleteClickListener(Like_Wh_SwipeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The pager's current page number indexes imagePaths, so the list must stay in page order.
        File file = new File(activity.imagePaths.get(activity.viewPager.getCurrentItem()));
        if (AdUtils.isNetworkAvailable(activity)) {
            Like_Wh_SwipeImageActivity.deleteAfterAd(activity, file);
        } else {
            new DeleteFileAdListener(activity, file).delete();
        }
    }
}
