/*
 * Tells a grid layout how many spans each position takes, reading the owning task's activity list
 * on every call.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;

public class DisplayItemSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final Like_DisplayItemActivity.LoadMediaTask owner;

    // Entries without a path take all three columns.
    @Override
    public int getSpanSize(final int n) {
        // The entry is looked up live, so n must be a valid index into displayedItems when the
        // layout asks.
        if (owner.activity.displayedItems.get(n).path == null)
            return 3;
        return 1;
    }

    public DisplayItemSpanLookup(Like_DisplayItemActivity.LoadMediaTask loadMediaTask) {
        owner = loadMediaTask;
    }
}
