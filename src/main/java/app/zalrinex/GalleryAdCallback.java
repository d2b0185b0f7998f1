/*
 * Interstitial ad listener for the unlock flow in Like_ZalriNexActivity. It shows the ad once it
 * has loaded, and it calls Like_ZalriNexActivity.moveFilesFor both when the ad is closed and when
 * it fails to load, so the move still happens when no ad can appear. It reads the shared static
 * AdUtils.adLoader and progressDialog, which must be set before these callbacks fire.
 */
package app.zalrinex;

import com.google.android.gms.ads.AdListener;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

public class GalleryAdCallback extends AdListener {
    public final Like_ZalriNexActivity activity;

    public GalleryAdCallback(Like_ZalriNexActivity like_ZalriNexActivity) {
        this.activity = like_ZalriNexActivity;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        Like_ZalriNexActivity.moveFilesFor(this.activity);
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only when the loader reports it ready, and the shared flag is raised
        // only then.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The waiting dialog is dismissed here too, because no ad will be shown and closed.
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        Like_ZalriNexActivity.moveFilesFor(this.activity);
    }
}
