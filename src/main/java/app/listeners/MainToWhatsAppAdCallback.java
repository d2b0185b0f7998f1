/*
 * Runs an ad from AdUtils.adLoader before opening the WhatsApp status screen. Loading swaps the
 * progress dialog for the ad, and the status activity starts either when the ad is closed or when
 * loading fails. Like_AppOpenManager.isShowingAd is raised only while the ad is visible and
 * cleared on both exits.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;

import app.gallery.ads.AdUtils;

public class MainToWhatsAppAdCallback extends AdListener {
    public final Like_MainActivity activity;

    public MainToWhatsAppAdCallback(Like_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        // The start comes after the ad closes, not when it is shown, so the new screen does not
        // open behind the ad.
        activity.startActivity(new Intent(activity, Like_Wh_MainActivity.class));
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
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        activity.startActivity(new Intent(activity, Like_Wh_MainActivity.class));
    }

}
