package app.listeners;

import android.content.DialogInterface;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

/**
 * Handles the Delete button of DateWiseDeleteClickListener's prompt.
 */
public class DateWiseDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DateWiseDeleteClickListener owner;

    public DateWiseDeleteConfirmListener(DateWiseDeleteClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // runMoveSelectedFiles is called directly only when no network is reported. Otherwise only
        // moveSelectedWithAd runs.
        if (AdUtils.isNetworkAvailable(this.owner.owner.activity)) {
            this.owner.owner.activity.moveSelectedWithAd();
        } else {
            Like_MainActivity2.runMoveSelectedFiles(this.owner.owner.activity);
        }
    }
}
