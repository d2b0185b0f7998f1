/*
 * Runs the permanent deletion behind an interstitial. The ad is shown when it loads, and
 * Like_TrashActivity.deleteSelected runs once the ad closes or fails to load, so the deletion
 * happens either way.
 */
package trash;

import com.google.android.gms.ads.AdListener;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

/** Deletes the selection for good once the interstitial closes or fails to load. */
public class DeleteAdListener extends AdListener {
    public final Like_TrashActivity activity;

    public DeleteAdListener(Like_TrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only if AdUtils.adLoader reports it loaded, and the progress dialog is
        // dismissed first.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            // While the interstitial is up, the flag is set on Like_AppOpenManager; both other
            // callbacks clear it.
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        activity.deleteSelected();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // On failure the dialog is closed and the flag cleared here, then the deletion proceeds as
        // it would after a closed ad.
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        activity.deleteSelected();
    }
}
