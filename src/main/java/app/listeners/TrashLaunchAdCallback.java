/*
 * Puts an ad before the trash screen. A loaded ad is shown and flagged, and closing it or failing
 * to load both start the trash activity with isFromfolder set to false. It shares the static
 * progress dialog and loader in AdUtils, and the app-open manager's showing flag, with the other
 * ad callbacks.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

import app.gallery.ads.AdUtils;

public class TrashLaunchAdCallback extends AdListener {
    public final Like_MainActivity2 activity;

    public TrashLaunchAdCallback(Like_MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The flag is cleared before the trash screen starts, so it no longer reports an ad
        // showing.
        Like_AppOpenManager.isShowingAd = false;
        Intent i = new Intent(activity, Like_TrashActivity.class);
        // This passes false, whereas the offline branch in TrashOpenClickListener passes true.
        i.putExtra("isFromfolder", false);
        activity.startActivity(i);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The progress dialog is dismissed only here and in onAdLoaded, not in onAdClosed.
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        Intent intent = new Intent(activity, Like_TrashActivity.class);
        intent.putExtra("isFromfolder", false);
        activity.startActivity(intent);
    }

    @Override
    public void onAdLoaded() {
        // When adLoader.isLoaded() returns false, nothing is changed, and the dialog stays open.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }
}
