/*
 * Opens a media-info bottom sheet for the favorite the slider pager is showing. The current pager
 * index selects a path from the static Like_MainActivity.favorites list, and that path is passed
 * to a new MediaInfoDialogFragment shown through the activity's support fragment manager.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

import app.preview.MediaInfoDialogFragment;

public class ShowBottomSheetClickListener implements View.OnClickListener{
    public final Like_FavSliderActivity activity;

    public ShowBottomSheetClickListener(Like_FavSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Assumes Like_MainActivity.favorites is the list the pager shows; otherwise the current
        // index selects the wrong file or throws.
        String path = Like_MainActivity.favorites.get(activity.viewPager.getCurrentItem());
        // The path reaches the fragment only through its constructor; the tag string names the
        // fragment in the manager.
        MediaInfoDialogFragment mediaInfoDialogFragment = new MediaInfoDialogFragment(path);
        mediaInfoDialogFragment.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
    }
}
