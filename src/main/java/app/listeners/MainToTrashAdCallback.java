/*
 * Puts an ad from AdUtils.adLoader in front of the trash screen. After the ad loads it takes over
 * from the progress dialog, and the trash activity is started when the ad closes or fails to load,
 * so navigation always follows the ad attempt. The shared isShowingAd flag is true only between
 * showing and closing.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

import app.gallery.ads.AdUtils;

public class MainToTrashAdCallback extends AdListener {
    public final Like_MainActivity activity;

    public MainToTrashAdCallback(Like_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        Intent intent = new Intent(activity, Like_TrashActivity.class);
        // The same boolean extra is set on both paths, so the trash screen opens in the same mode
        // whether or not the ad appeared.
        intent.putExtra("isFromfolder", true);
        activity.startActivity(intent);
    }

    @Override
    public void onAdLoaded() {
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            // The dialog is dismissed before show() so the loading indicator does not stay on top
            // of the ad.
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Like_AppOpenManager.isShowingAd = false;
        AdUtils.progressDialog.dismiss();
        Intent intent = new Intent(activity, Like_TrashActivity.class);
        intent.putExtra("isFromfolder", true);
        activity.startActivity(intent);
    }

}
