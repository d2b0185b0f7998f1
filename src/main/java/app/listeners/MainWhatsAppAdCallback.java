/*
 * Interstitial listener that shows a loaded ad and then opens the status saver screen once the ad
 * is closed or fails to load. It uses the progress dialog and ad loader held in AdUtils and sets
 * the app-open manager's isShowingAd flag to match whether this ad is on screen.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;

public class MainWhatsAppAdCallback extends AdListener {
    public final Like_MainActivity2 activity;

    @Override
    public void onAdLoaded() {
        // If isLoaded is false, the dialog stays up and this call opens no screen.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        // The main activity is not finished, so the status saver screen opens on top of it.
        activity.startActivity(new Intent(activity, Like_Wh_MainActivity.class));
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        activity.startActivity(new Intent(activity, Like_Wh_MainActivity.class));
    }

    public MainWhatsAppAdCallback(Like_MainActivity2 activity) {
        this.activity = activity;
    }
}
