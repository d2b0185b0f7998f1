/*
 * Only turns Like_ZalriNexActivity's selection mode on. Returning false leaves the press
 * unconsumed, so on release the row's tap handler also runs and selects the album.
 */
package app.adapters;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

public class AlbumLongClickListener implements View.OnLongClickListener {

    public AlbumLongClickListener(AlbumAdapter adapter) {

    }

    @Override
    public boolean onLongClick(View v) {
        Like_ZalriNexActivity.selectionMode = true;
        return false;
    }
}
