/*
 * Only switches Like_PrivateDisplayItemActivity into selection mode. Returning false leaves the
 * press unconsumed, so on release the row's tap handler also runs and selects the pressed item.
 */
package app.adapters;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;

public class PrivateItemLongClickListener implements View.OnLongClickListener {

    public PrivateItemLongClickListener(PrivateItemAdapter privateItemAdapter) {

    }

    @Override
    public boolean onLongClick(View v) {
        Like_PrivateDisplayItemActivity.selectionMode = true;
        return false;
    }
}
