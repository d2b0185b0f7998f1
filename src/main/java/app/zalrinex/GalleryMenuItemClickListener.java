/*
 * Toolbar menu handler for Like_ZalriNexActivity. The change-password item opens
 * Like_PinLockActivity with "formodify" set to true, and any other item does nothing.
 */
package app.zalrinex;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

public class GalleryMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final Like_ZalriNexActivity activity;

    public GalleryMenuItemClickListener(Like_ZalriNexActivity like_ZalriNexActivity) {
        this.activity = like_ZalriNexActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_changepassword) {
            Intent intent = new Intent(this.activity, Like_PinLockActivity.class);
            intent.putExtra("formodify", true);
            this.activity.startActivity(intent);
        }
        // False is returned for every item, including the one handled above, so the click is
        // always reported as not consumed.
        return false;
    }
}
