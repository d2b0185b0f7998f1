/*
 * Click handler that starts Like_ShowGalleryActivity from Like_ZalriNexActivity without finishing
 * the caller, so the caller stays on the back stack and Back returns to it.
 */
package app.zalrinex;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

public class GalleryShowClickListener implements View.OnClickListener {
    public final Like_ZalriNexActivity activity;

    public GalleryShowClickListener(Like_ZalriNexActivity like_ZalriNexActivity) {
        this.activity = like_ZalriNexActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, Like_ShowGalleryActivity.class));
    }
}
