package app.listeners;

import android.view.View;

import g.l_2;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

public class FolderDeleteClickListener implements View.OnClickListener {
    public final Like_MainActivity2.LoadMediaTask owner;

    @Override
    public void onClick(View v) {
        // Shows the same prompt as DeleteClickListener, built through l_2.a_2. All fields are set
        // before p.b() is called.
        l_2.a_2 p = new l_2.a_2(this.owner.activity);
        p.a.mTitle = "Delete File";
        p.a.mMessage = "Are You Sure Want To Delete This Files ?";
        p.a.mPositiveButtonText = "Delete";
        p.a.mPositiveButtonListener = new FolderDeleteConfirmListener(this);
        p.a.mNegativeButtonText = "CANCEL";
        // CANCEL only dismisses the dialog. Delete goes to FolderDeleteConfirmListener.
        p.a.mNegativeButtonListener = new FolderCancelListener(this);
        p.b();
    }

    public FolderDeleteClickListener(Like_MainActivity2.LoadMediaTask task) {
        this.owner = task;
    }
}
