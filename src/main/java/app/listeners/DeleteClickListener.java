/*
 * Shows a confirm prompt before deleting from the media task's activity. The Delete button goes to
 * DeleteConfirmListener and CANCEL goes to DismissDialogListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;

public class DeleteClickListener implements View.OnClickListener {
    public final Like_DisplayItemActivity.LoadMediaTask owner;

    public DeleteClickListener(Like_DisplayItemActivity.LoadMediaTask task) {
        this.owner = task;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
        builder.setTitle("Delete File");
        builder.setMessage("Are You Sure Want To Delete This Files ?");
        // Passing this listener lets DeleteConfirmListener reach the activity through
        // owner.owner.activity.
        builder.setPositiveButton("Delete", new DeleteConfirmListener(this));
        builder.setNegativeButton("CANCEL", new DismissDialogListener(this));
        builder.show();
    }
}
