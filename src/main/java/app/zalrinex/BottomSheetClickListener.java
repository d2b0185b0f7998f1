/*
 * On tap, takes the path of the item on the slider's current page from the static items list of
 * Like_PrivateDisplayItemActivity. It then opens a MediaInfoDialogFragment for that path as a
 * bottom sheet.
 */
package app.zalrinex;

import android.view.View;

import app.preview.MediaInfoDialogFragment;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;

public class BottomSheetClickListener implements View.OnClickListener {
    public final Like_PrivateSliderActivity activity;

    public
    BottomSheetClickListener(Like_PrivateSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pager position is used directly as a list index, so the pager's pages and the shared
        // items list must stay in the same order and length.
        String path = Like_PrivateDisplayItemActivity.items.get(activity.viewPager.getCurrentItem()).path;
        MediaInfoDialogFragment bottomSheetDialogFragment = new MediaInfoDialogFragment(path);

        // The tag string names this fragment inside the activity's fragment manager.
        bottomSheetDialogFragment.show(this.activity.getSupportFragmentManager(),
                "Bottom Sheet Dialog Fragment");
    }
}
