/*
 * Makes a view act like the back key on the location slider screen by passing every click to the
 * held activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

public class BackClickListener implements View.OnClickListener {
    public final LocationSliderActivity activity;

    public BackClickListener(LocationSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
