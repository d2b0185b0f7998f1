package app.zalrinex;

import com.google.android.gms.ads.AdListener;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

import app.gallery.ads.AdUtils;

public class HideAdCallback extends AdListener {
    public final Like_ShowGalleryActivity activity;

    public
    HideAdCallback(
            Like_ShowGalleryActivity activity) {
        this.activity = activity;
    }

    /**
     * onAdClosed and onAdFailedToLoad both end by showing the options dialog, so the flow
     * continues however the callback ends.
     */
    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        Like_ShowGalleryActivity.showOptionsDialog(activity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        Like_ShowGalleryActivity.showOptionsDialog(activity);
    }

    /**
     * isShowingAd is set true only here, and only when adLoader.isLoaded() returns true.
     * onAdClosed and onAdFailedToLoad reset it.
     */
    @Override
    public void onAdLoaded() {
        if (AdUtils.adLoader.isLoaded()) {
            Like_AppOpenManager.isShowingAd = true;
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
        }
    }


}
