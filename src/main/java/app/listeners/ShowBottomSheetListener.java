/*
 * Shows MediaInfoDialogFragment for the file on the location slider's current page. It passes that
 * item's path and shows the fragment through the activity's support fragment manager.
 */
package app.listeners;

import android.view.View;

import app.preview.MediaInfoDialogFragment;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

public class ShowBottomSheetListener implements View.OnClickListener {
    public final LocationSliderActivity activity;

    @Override
    public void onClick(View view) {
        // The pager's current index is used into items, so that list must be in the same order as
        // the pager's pages.
        new MediaInfoDialogFragment(this.activity.items.get(this.activity.pager.getCurrentItem()).path).show(this.activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
    }

    public ShowBottomSheetListener(LocationSliderActivity activity) {
        this.activity = activity;
    }
}
