/*
 * Gives span sizes for the grid built from the activity's allGroups list, reached through the
 * sort-menu listener's owner chain: three spans for a pathless entry, one otherwise.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

public class AllGroupsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SortMenuItemClickListener menuOwner;

    public AllGroupsSpanLookup(SortMenuItemClickListener menuOwner) {
        this.menuOwner = menuOwner;
    }

    // header rows (no path) take the full row width
    @Override
    public int getSpanSize(int position) {
        return (menuOwner.owner.owner.activity.allGroups.get(position).path == null) ? 3 : 1;
    }

}
