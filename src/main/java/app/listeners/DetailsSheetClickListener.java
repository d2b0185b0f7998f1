/*
 * Opens a bottom-sheet info dialog for the media item the slider currently shows. It finds that
 * item's path in the activity's item list by the pager's current position.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

import app.preview.MediaInfoDialogFragment;

public class DetailsSheetClickListener implements View.OnClickListener {
    public final Like_SliderActivity activity;

    public DetailsSheetClickListener(Like_SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pager position must be a valid index into items, or get throws.
        String selectedFile = activity.items.get(activity.viewPager.getCurrentItem()).path;
        MediaInfoDialogFragment infoDialogFragment = new MediaInfoDialogFragment(selectedFile);
        infoDialogFragment.show(activity.getSupportFragmentManager(),"Bottom Sheet Dialog Fragment");
    }
}
