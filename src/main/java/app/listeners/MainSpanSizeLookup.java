package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes for the main grid, read from displayedGroups. The 3 must match the grid's span count.
 */
public class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MainSearchListener owner;

    @Override
    public int getSpanSize(int position) {
        // Entries without a path are headers and take the whole row.
        if (this.owner.owner.activity.displayedGroups.get(position).path == null) {
            return 3;
        }
        return 1;
    }

    public MainSpanSizeLookup(MainSearchListener listener) {
        this.owner = listener;
    }
}
