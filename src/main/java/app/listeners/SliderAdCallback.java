package app.listeners;

import Bb.c_2;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

import app.gallery.ads.AdUtils;

public class SliderAdCallback extends c_2 {
    public final Like_SliderActivity activity;

    public SliderAdCallback(Like_SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void G() {
        Like_AppOpenManager.isShowingAd = false;
        Like_SliderActivity.deleteCurrentFile(activity);
    }

    @Override
    public void b(int i) {
        Like_AppOpenManager.isShowingAd = false;
        // Only b and J dismiss the shared progress dialog.
        AdUtils.progressDialog.dismiss();
        Like_SliderActivity.deleteCurrentFile(activity);
    }

    @Override
    public void J() {
        if (AdUtils.adLoader.a()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.a.c();
            Like_AppOpenManager.isShowingAd = true;
        }
    }
}
