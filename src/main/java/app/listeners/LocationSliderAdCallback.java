/*
 * Plays an interstitial ad before the current slider item is deleted. Once the ad loads it
 * replaces the progress dialog, and the deletion runs after the ad closes or fails to load.
 * Like_AppOpenManager.isShowingAd is set true only while the ad is on screen.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

import app.gallery.ads.AdUtils;

public class LocationSliderAdCallback extends AdListener {
    public final LocationSliderActivity activity;

    public LocationSliderAdCallback(LocationSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        LocationSliderActivity.deleteCurrent(activity);
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only when isLoaded() confirms it, and the dialog is dismissed first so
        // it does not sit over the ad.
        if (AdUtils.interstitialAd.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.interstitialAd.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Like_AppOpenManager.isShowingAd = false;
        AdUtils.progressDialog.dismiss();
        LocationSliderActivity.deleteCurrent(activity);
    }
}
