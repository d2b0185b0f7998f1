/*
 * Handles DELETE in the slider's confirm dialog and picks a path by network state.
 */
package app.listeners;

import android.content.DialogInterface;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

import app.gallery.ads.AdUtils;

//Delete
public class SliderDeleteConfirmListener implements DialogInterface.OnClickListener {
     public final SliderDeleteClickListener holder;

     public SliderDeleteConfirmListener(SliderDeleteClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Online it only calls the activity's loadAd. Offline it deletes the current file at once
        // through the static helper.
        if (AdUtils.isNetworkAvailable(holder.activity)) {
            holder.activity.loadAd();
        } else {
            Like_SliderActivity.deleteCurrentFile(holder.activity);
        }
    }
}
