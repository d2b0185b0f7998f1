package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

public class DateWiseDeleteClickListener implements View.OnClickListener {
    public final Like_MainActivity2.LoadMediaTask owner;

    @Override
    public void onClick(View v) {
        // Shows the same prompt as DeleteClickListener. All fields are set before builder.show() is called.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
        builder.setTitle("Delete File");
        builder.setMessage("Are You Sure Want To Delete This Files ?");
        builder.setPositiveButton("Delete", new DateWiseDeleteConfirmListener(this));
        // CANCEL only dismisses the dialog. Delete goes to DateWiseDeleteConfirmListener.
        builder.setNegativeButton("CANCEL", new DateWiseDeleteCancelListener(this));
        builder.show();
    }

    public DateWiseDeleteClickListener(Like_MainActivity2.LoadMediaTask task) {
        this.owner = task;
    }
}
