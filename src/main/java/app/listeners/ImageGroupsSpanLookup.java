/*
 * Gives span sizes for the image grid from the activity's imageGroups list: a pathless entry spans
 * three and any other entry one.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

public class ImageGroupsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SortMenuItemClickListener menuOwner;

    public ImageGroupsSpanLookup(SortMenuItemClickListener menuOwner) {
        this.menuOwner = menuOwner;
    }

    @Override
    public int getSpanSize(int position) {
        return (menuOwner.owner.owner.activity.imageGroups.get(position).path == null) ? 3 : 1;
    }

}
