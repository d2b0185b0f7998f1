package app.listeners;

import Bb.c_2;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

import app.gallery.ads.AdUtils;

public class DisplayItemAdCallback extends c_2 {
    public final Like_DisplayItemActivity activity;
    public DisplayItemAdCallback(Like_DisplayItemActivity activity) {
        this.activity = activity;
    }
    @Override
    public void G() {
        Like_AppOpenManager.isShowingAd = false;
        activity.deleteSelected();
    }

    @Override
    public void b(int i) {
        // Unlike G, b also dismisses the shared progress dialog.
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        activity.deleteSelected();
    }

    @Override
    public void J() {
        // The dialog is dismissed and the flag set only when adLoader.a() returns true.
        if (AdUtils.adLoader.a()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.a.c();
            Like_AppOpenManager.isShowingAd = true;
        }
    }
}
