/*
 * On tap, asks for confirmation before unlocking the current file. UNLOCK goes to
 * MoveFileConfirmListener and CANCEL to MoveFileCancelListener, and both receive this listener.
 */
package app.zalrinex;

import android.app.AlertDialog;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;

public class UnlockFileClickListener implements View.OnClickListener {
    public final Like_PrivateSliderActivity activity;

    public
    UnlockFileClickListener(Like_PrivateSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.activity);
        alertDialog.setTitle("Unlock File");
        alertDialog.setMessage("Are You Sure Want To Unlock This File ?");
        alertDialog.setPositiveButton("UNLOCK",
                new MoveFileConfirmListener(this));
        alertDialog.setNegativeButton("CANCEL",
                new MoveFileCancelListener(this));
        alertDialog.show();
    }
}
