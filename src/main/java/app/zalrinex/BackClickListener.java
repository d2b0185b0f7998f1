/*
 * Routes a tap on a back button to the slider activity's onBackPressed, so the button behaves
 * exactly like the system back action.
 */
package app.zalrinex;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;

public class BackClickListener implements View.OnClickListener {
    public final Like_PrivateSliderActivity activity;

    public
    BackClickListener(
            Like_PrivateSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
