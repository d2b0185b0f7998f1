/*
 * A long press on a cell switches Like_MainActivity2 into selection mode.
 */
package app.adapters2;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

public class PhotoItemLongClickListener implements View.OnLongClickListener {

    public PhotoItemLongClickListener(PhotoAdapter adapter) {
    }

    @Override
   public boolean onLongClick(View v) {
        Like_MainActivity2.selectionMode = true;
        // Returning false lets the click listener run on release as well, and that listener
        // selects the pressed cell.
        return false;
    }
}
