/*
 * Asks for confirmation before the file shown in the slider activity is deleted. Only the DELETE
 * button goes on, to SliderDeleteConfirmListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

public class SliderDeleteClickListener implements View.OnClickListener {
    public final Like_SliderActivity activity;
    public SliderDeleteClickListener(Like_SliderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Delete");
        alertDialog.setMessage("Are You Sure For Deleting File ?");
        // Both button listeners take this listener, and SliderDeleteConfirmListener reaches the
        // activity through its public activity field.
        alertDialog.setNegativeButton("CANCEL",new DismissDialogClickListener(this));
        alertDialog.setPositiveButton("DELETE",new SliderDeleteConfirmListener(this));
        alertDialog.show();
    }

}
