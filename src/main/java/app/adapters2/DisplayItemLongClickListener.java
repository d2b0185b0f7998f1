/*
 * A long press on a cell switches Like_DisplayItemActivity into selection mode.
 */
package app.adapters2;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;

public class DisplayItemLongClickListener implements View.OnLongClickListener {

    public DisplayItemLongClickListener(DisplayAdapter adapter) {
    }

    @Override
   public boolean onLongClick(View v) {
        Like_DisplayItemActivity.selectionMode = true;
        // Returning false leaves the event unconsumed, so the cell's click listener still runs on
        // release and selects the pressed item.
        return false;
    }
}
