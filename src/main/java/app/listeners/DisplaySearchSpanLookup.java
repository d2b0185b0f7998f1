/*
 * Sizes grid cells for search results from the activity's displayedItems, reached through
 * DisplaySearchListener's owner chain. Each position must index that list.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

public class DisplaySearchSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final DisplaySearchListener owner;

    // Entries without a path take all three columns.
    @Override
    public int getSpanSize(final int n) {
        if (owner.owner.activity.displayedItems.get(n).path == null)
            return 3;
        return 1;
    }

    public DisplaySearchSpanLookup(DisplaySearchListener displaySearchListener) {
        owner = displaySearchListener;
    }
}
