/*
 * Runs when the unlock is confirmed. With a network connection it hands over to
 * Like_ZalriNexActivity.loadAdFor. Without one it calls moveFilesFor at once, so having no ad to
 * show does not block the unlock.
 */
package app.zalrinex;

import android.content.DialogInterface;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

public class GalleryUnlockConfirmListener implements DialogInterface.OnClickListener {
    public final GalleryUnlockClickListener owner;

    public GalleryUnlockConfirmListener(GalleryUnlockClickListener galleryUnlockClickListener) {
        this.owner = galleryUnlockClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (AdUtils.isNetworkAvailable(this.owner.activity)) {
            Like_ZalriNexActivity.loadAdFor(this.owner.activity);
        } else {
            Like_ZalriNexActivity.moveFilesFor(this.owner.activity);
        }
    }
}
