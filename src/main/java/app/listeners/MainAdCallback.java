/*
 * Ad listener for the main screen that shows a loaded interstitial and then, whether the ad fails
 * or is closed, moves the selected files. It keeps the shared isShowingAd flag in step with the ad
 * and dismisses the shared progress dialog.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

public class MainAdCallback extends AdListener {


    public final Like_MainActivity2 activity;

    public MainAdCallback(Like_MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only if the shared loader reports it loaded, and otherwise this call
        // does nothing.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        Like_AppOpenManager.isShowingAd = false;
        AdUtils.progressDialog.dismiss();
        // Failure and closing both end in the same file move, so the move runs whether or not an
        // ad was seen.
        Like_MainActivity2.runMoveSelectedFiles(activity);
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        Like_MainActivity2.runMoveSelectedFiles(activity);
    }
}
