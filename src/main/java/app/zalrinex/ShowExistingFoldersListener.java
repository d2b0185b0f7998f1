/*
 * Click listener that hides one layout and shows another, switching between two panels. The
 * activity passed in is not kept.
 */
package app.zalrinex;

import android.view.View;
import android.widget.LinearLayout;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

public class ShowExistingFoldersListener implements View.OnClickListener {
    public final LinearLayout hideLayout;
    public final LinearLayout showLayout;

    /**
     * Argument order is hide then show; ShowNewFolderListener takes the same pair in the opposite
     * order.
     */
    public ShowExistingFoldersListener(
                           Like_ShowGalleryActivity likeShowGalleryActivity,
                           LinearLayout hideLayout,
                           LinearLayout showLayout) {
        this.hideLayout = hideLayout;
        this.showLayout = showLayout;
    }

    /**
     * Swaps which layout is visible. GONE takes hideLayout out of layout, so showLayout gets its
     * space.
     */
    @Override
    public void onClick(View v) {
        this.hideLayout.setVisibility(View.GONE);
        this.showLayout.setVisibility(View.VISIBLE);
    }
}
