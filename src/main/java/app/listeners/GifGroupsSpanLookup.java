/*
 * Gives span sizes for the GIF grid from the activity's gifGroups list: three spans for a pathless
 * entry and one for any other.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

public class GifGroupsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SortMenuItemClickListener menuOwner;

    public GifGroupsSpanLookup(SortMenuItemClickListener menuOwner) {
        this.menuOwner = menuOwner;
    }

    @Override
    public int getSpanSize(int position) {
        return (menuOwner.owner.owner.activity.gifGroups.get(position).path == null) ? 3 : 1;
    }

}
