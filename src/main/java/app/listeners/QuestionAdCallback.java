/*
 * Plays an ad after the question screen is submitted, then calls saveAnswers() when the ad closes
 * or fails to load, so the answers are saved on either outcome. Like_AppOpenManager.isShowingAd is
 * held true only while the ad is up, and the progress dialog is dismissed on load or failure.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import gallery.photovault.photogallery.photo.albums.Activity.Like_QuestionActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

import app.gallery.ads.AdUtils;

public class QuestionAdCallback extends AdListener {
    public final Like_QuestionActivity activity;

    public QuestionAdCallback(Like_QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        activity.saveAnswers();
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only after isLoaded() confirms it.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        activity.saveAnswers();
    }

}
