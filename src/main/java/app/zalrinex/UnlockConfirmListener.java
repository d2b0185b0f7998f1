/*
 * Runs when the unlock is confirmed in Like_PrivateDisplayItemActivity. With a network connection
 * it hands over to loadAdFor. Without one it calls restoreFilesFor at once, so having no ad to
 * show does not block the unlock.
 */
package app.zalrinex;

import android.content.DialogInterface;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;

import app.gallery.ads.AdUtils;

public class UnlockConfirmListener implements DialogInterface.OnClickListener {
    public final UnlockDialogClickListener owner;

    public UnlockConfirmListener(UnlockDialogClickListener unlockDialogClickListener) {
        this.owner = unlockDialogClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (AdUtils.isNetworkAvailable(this.owner.activity)) {
            Like_PrivateDisplayItemActivity.loadAdFor(this.owner.activity);
        } else {
            Like_PrivateDisplayItemActivity.restoreFilesFor(this.owner.activity);
        }
    }
}
