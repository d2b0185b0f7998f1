/*
 * Makes the display-item activity's deletion wait on the ad held in AdUtils.adLoader. Once loaded,
 * the ad is shown, and closing it or failing to load both lead to deleteSelected. The progress
 * dialog and loader in AdUtils, and the showing flag in the app-open manager, are static state
 * shared with the other ad callbacks.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

import app.gallery.ads.AdUtils;

public class DisplayItemAdCallback extends AdListener {
    public final Like_DisplayItemActivity activity;
    public DisplayItemAdCallback(Like_DisplayItemActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        // The shared flag is reset before deleting, so it no longer reports an ad on screen.
        Like_AppOpenManager.isShowingAd = false;
        activity.deleteSelected();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Unlike onAdClosed, onAdFailedToLoad also dismisses the shared progress dialog.
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        activity.deleteSelected();
    }

    @Override
    public void onAdLoaded() {
        // The dialog is dismissed and the flag set only when adLoader.isLoaded() returns true.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }
}
