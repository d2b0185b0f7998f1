package app.zalrinex;

import Bb.c_2;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

import app.gallery.ads.AdUtils;

public class HideAdCallback extends c_2 {
    public final Like_ShowGalleryActivity activity;

    public
    HideAdCallback(
            Like_ShowGalleryActivity activity) {
        this.activity = activity;
    }

    /**
     * G and b both end by showing the options dialog, so the flow continues however the callback
     * ends.
     */
    @Override
    public void G() {
        Like_AppOpenManager.isShowingAd = false;
        Like_ShowGalleryActivity.showOptionsDialog(activity);
    }

    @Override
    public void b(int code) {
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        Like_ShowGalleryActivity.showOptionsDialog(activity);
    }

    /**
     * isShowingAd is set true only here, and only when adLoader.a() returns true. G and b reset
     * it.
     */
    @Override
    public void J() {
        if (AdUtils.adLoader.a()) {
            Like_AppOpenManager.isShowingAd = true;
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.a.c();
        }
    }


}
