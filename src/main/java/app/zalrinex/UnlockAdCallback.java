/*
 * Interstitial ad listener for unlocking in Like_PrivateDisplayItemActivity. It shows the ad once
 * it has loaded, and it calls restoreFilesFor both after the ad is closed and when it fails to
 * load, so the restore happens with or without an ad. It uses the shared static AdUtils.adLoader
 * and progressDialog, which must exist before these callbacks fire.
 */
package app.zalrinex;

import com.google.android.gms.ads.AdListener;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;

public class UnlockAdCallback extends AdListener {
    public final Like_PrivateDisplayItemActivity activity;

    public UnlockAdCallback(Like_PrivateDisplayItemActivity like_PrivateDisplayItemActivity) {
        this.activity = like_PrivateDisplayItemActivity;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        Like_PrivateDisplayItemActivity.restoreFilesFor(this.activity);
    }

    @Override
    public void onAdLoaded() {
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Like_AppOpenManager.isShowingAd = false;
        AdUtils.progressDialog.dismiss();
        Like_PrivateDisplayItemActivity.restoreFilesFor(this.activity);
    }
}
