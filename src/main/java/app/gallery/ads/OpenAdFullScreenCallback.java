/*
 * Tracks an app-open ad on its manager. Showing sets the shared isShowingAd flag. Dismissal clears
 * the stored ad and that flag, then starts the next load.
 */
package app.gallery.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

/** Drops a shown app-open ad and loads the next one. */
public class OpenAdFullScreenCallback extends FullScreenContentCallback {
    public final Like_AppOpenManager manager;

    public OpenAdFullScreenCallback(Like_AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Like_AppOpenManager.setAppOpenAd(manager, null);
        Like_AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Like_AppOpenManager.isShowingAd = true;
    }
}
