/*
 * On tap, resolves the file on the slider's current page and asks for confirmation in an
 * AlertDialog. CANCEL closes it through DeleteCancelListener, and DELETE hands the file to
 * DeleteConfirmListener, which does the actual move and list updates.
 */
package app.zalrinex;

import android.app.AlertDialog;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    public final Like_PrivateSliderActivity activity;

    public
    DeleteClickListener(Like_PrivateSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The file is captured when the dialog is built, so the confirm listener receives this
        // file as it was at click time.
        File pathToDelete = new File(Like_PrivateDisplayItemActivity.items.get(activity.viewPager.getCurrentItem()).path);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Delete");
        alertDialog.setMessage("Are You Sure For Deleting File ?");
        alertDialog.setNegativeButton("CANCEL", new DeleteCancelListener(this));
        alertDialog.setPositiveButton("DELETE",
                new DeleteConfirmListener(this,
                        pathToDelete));
        alertDialog.show();

    }
}
