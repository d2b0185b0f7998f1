/*
 * Ties the slider's delete action to an ad. Once the ad has loaded it is shown, and when it closes
 * or fails to load, the current file is deleted through the static deleteCurrentFile.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

import app.gallery.ads.AdUtils;

public class SliderAdCallback extends AdListener {
    public final Like_SliderActivity activity;

    public SliderAdCallback(Like_SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        // deleteCurrentFile is static, so the activity is passed explicitly.
        Like_SliderActivity.deleteCurrentFile(activity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Like_AppOpenManager.isShowingAd = false;
        // Only onAdFailedToLoad and onAdLoaded dismiss the shared progress dialog.
        AdUtils.progressDialog.dismiss();
        Like_SliderActivity.deleteCurrentFile(activity);
    }

    @Override
    public void onAdLoaded() {
        // If the loader reports it is not loaded, nothing happens and the progress dialog stays
        // open.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }
}
