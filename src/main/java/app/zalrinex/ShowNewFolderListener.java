/*
 * Click listener that makes showLayout visible and takes hideLayout out of layout, the mirror of
 * ShowExistingFoldersListener. The activity argument is ignored.
 */
package app.zalrinex;

import android.view.View;
import android.widget.LinearLayout;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

public class ShowNewFolderListener implements View.OnClickListener {
    public final LinearLayout showLayout;

    public final LinearLayout hideLayout;

    /**
     * Argument order here is show then hide, the reverse of ShowExistingFoldersListener's constructor.
     */
    public ShowNewFolderListener(
                           Like_ShowGalleryActivity likeShowGalleryActivity,
                           LinearLayout showLayout,
                           LinearLayout hideLayout) {
        this.showLayout = showLayout;
        this.hideLayout = hideLayout;
    }

    @Override
    public void onClick(View v) {
        // Setting a visibility that already holds changes nothing, so repeated taps leave the same
        // state.
        this.showLayout.setVisibility(View.VISIBLE);
        this.hideLayout.setVisibility(View.GONE);
    }

}
