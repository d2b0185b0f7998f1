/*
 * Asks for confirmation before a file in Like_PrivateDisplayItemActivity is unlocked. A click
 * shows a dialog whose UNLOCK button goes to UnlockConfirmListener and whose CANCEL button only
 * closes it. Both button listeners receive this object, and the confirm listener reaches the
 * activity through it.
 */
package app.zalrinex;

import android.app.AlertDialog;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;

public class UnlockDialogClickListener implements View.OnClickListener {
    public final Like_PrivateDisplayItemActivity activity;

    public UnlockDialogClickListener(Like_PrivateDisplayItemActivity like_PrivateDisplayItemActivity) {
        this.activity = like_PrivateDisplayItemActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Unlock File");
        builder.setMessage("Are You Sure Want To Unlock This File ?");
        builder.setPositiveButton("UNLOCK", new UnlockConfirmListener(this));
        builder.setNegativeButton("CANCEL", new UnlockCancelListener(this));
        builder.show();
    }
}
