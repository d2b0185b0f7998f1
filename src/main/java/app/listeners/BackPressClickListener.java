/*
 * Turns a click on its view into the slider activity's onBackPressed call, so tapping it acts like
 * pressing the system back key.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

public class BackPressClickListener implements View.OnClickListener {
    public final Like_SliderActivity activity;

    public BackPressClickListener(Like_SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
