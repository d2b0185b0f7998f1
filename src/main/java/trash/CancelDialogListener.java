package trash;

import android.content.DialogInterface;

import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

/** CANCEL in the trash's prompt: closes it and deletes nothing. */
public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(Like_TrashActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
