/*
 * Forwards any click on this view to the slider activity's onBackPressed(), so the view behaves
 * exactly like the system back button.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

public class BackButtonClickListener implements View.OnClickListener {

    public final Like_FavSliderActivity activity;

    public BackButtonClickListener(Like_FavSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
