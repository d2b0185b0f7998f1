/*
 * Asks for confirmation before a file in Like_ZalriNexActivity is unlocked. A click shows a dialog
 * whose UNLOCK button goes to GalleryUnlockConfirmListener and whose CANCEL button only closes it.
 * Both button listeners receive this object, and the confirm listener reaches the activity through
 * it.
 */
package app.zalrinex;

import android.app.AlertDialog;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

public class GalleryUnlockClickListener implements View.OnClickListener {
    public final Like_ZalriNexActivity activity;

    public GalleryUnlockClickListener(Like_ZalriNexActivity like_ZalriNexActivity) {
        this.activity = like_ZalriNexActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Unlock File");
        builder.setMessage("Are You Sure Want To Unlock This File ?");
        builder.setPositiveButton("UNLOCK", new GalleryUnlockConfirmListener(this));
        builder.setNegativeButton("CANCEL", new GalleryUnlockCancelListener(this));
        builder.show();
    }
}
