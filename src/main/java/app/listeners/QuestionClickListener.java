/*
 * Handles the submit click: with a network connection it calls activity.loadAd(); offline it skips
 * the ad and calls saveAnswers() at once.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_QuestionActivity;

import app.gallery.ads.AdUtils;

public class QuestionClickListener implements View.OnClickListener {
    public final Like_QuestionActivity activity;

    public QuestionClickListener(Like_QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AdUtils.isNetworkAvailable(activity)) {
            activity.loadAd();
        } else activity.saveAnswers();
    }
}
