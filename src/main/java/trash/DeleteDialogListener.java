package trash;

import android.content.DialogInterface;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

/** DELETE in the trash's prompt: online the selection goes after an interstitial, offline at once. */
public class DeleteDialogListener implements DialogInterface.OnClickListener {
    public final Like_TrashActivity activity;

    public DeleteDialogListener(Like_TrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AdUtils.isNetworkAvailable(activity)) {
            activity.loadAdThenDelete();
        } else {
            activity.deleteSelected();
        }
    }
}
