package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;

/**
 * Asks for confirmation before deleting the selected files. Delete goes to DeleteConfirmListener,
 * and CANCEL only dismisses the dialog.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final Like_DisplayItemActivity.LoadMediaTask owner;

    public DeleteClickListener(Like_DisplayItemActivity.LoadMediaTask task) {
        this.owner = task;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this.owner.activity);
        ad.setTitle("Delete File");
        ad.setMessage("Are You Sure Want To Delete This Files ?");
        ad.setPositiveButton("Delete", new DeleteConfirmListener(this));
        ad.setNegativeButton("CANCEL", new DismissDialogListener(this));
        ad.show();
    }
}
