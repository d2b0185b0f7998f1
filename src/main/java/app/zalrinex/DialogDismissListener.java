/*
 * A button handler that closes the given dialog; the activity argument is not stored, so
 * dismissing is its only effect.
 */
package app.zalrinex;

import android.app.Dialog;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Like_ShowGalleryActivity showgalleryActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
