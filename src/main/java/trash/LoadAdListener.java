package trash;

import Bb.c_2;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

/** Deletes the selection for good once the interstitial closes or fails to load. */
public class LoadAdListener extends c_2 {
    public final Like_TrashActivity activity;

    public LoadAdListener(Like_TrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void J() {
        if (AdUtils.adLoader.a()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.a.c();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void G() {
        Like_AppOpenManager.isShowingAd = false;
        activity.deleteSelected();
    }

    @Override
    public void b(int errorCode) {
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        activity.deleteSelected();
    }
}
