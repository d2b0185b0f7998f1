/*
 * Acts on the confirm button of LocationDeleteClickListener's prompt by deleting the slider's
 * current file.
 */
package app.listeners;

import android.content.DialogInterface;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

public class DeleteFileConfirmListener implements DialogInterface.OnClickListener {
    public final LocationDeleteClickListener owner;

    public DeleteFileConfirmListener(LocationDeleteClickListener dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Online it calls the activity's own deleteCurrentFile. Offline it calls the static
        // LocationSliderActivity.deleteCurrent with that same activity, so the two branches take
        // different delete paths.
        if (AdUtils.isNetworkAvailable(this.owner.activity)) {
            this.owner.activity.deleteCurrentFile();
        } else {
            LocationSliderActivity.deleteCurrent(this.owner.activity);
        }
    }
}
