/*
 * Sets the span size for each cell in LocationItemDisplayActivity's grid by reading displayedItems
 * at the adapter position.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import gallery.photovault.photogallery.photo.albums.Activity.LocationItemDisplayActivity;

public class LocationSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LocationItemDisplayActivity activity;

    public LocationSpanSizeLookup(LocationItemDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Entries without a path are headers and take the whole row.
        if (this.activity.displayedItems.get(position).path == null) {
            // A header takes 3 spans, and every entry with a path takes 1. The position must be in
            // range of displayedItems, so that list has to match what the adapter shows.
            return 3;
        }
        return 1;
    }
}
