/*
 * Gives span sizes for the date-wise grid by reading the activity's allGroups list on each layout
 * pass.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

public class DateWiseSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Task whose activity holds allGroups. Positions passed to getSpanSize must be valid indexes
     * into that list, so it has to match the adapter's data.
     */
    public final Like_MainActivity2.LoadMediaTask owner;

    @Override
    public int getSpanSize(int position) {
        // Entries without a path are headers and take the whole row.
        if (this.owner.activity.allGroups.get(position).path == null) {
            return 3;
        }
        return 1;
    }

    public DateWiseSpanSizeLookup(Like_MainActivity2.LoadMediaTask task) {
        this.owner = task;
    }
}
