package app.gallery.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

/** Keeps a loaded app-open ad and its load time on the manager. */
public class OpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Like_AppOpenManager manager;

    public OpenAdCallback(Like_AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Like_AppOpenManager.setAppOpenAd(manager, ad);
        Like_AppOpenManager.setLoadTime(manager, new Date().getTime());
    }
}
