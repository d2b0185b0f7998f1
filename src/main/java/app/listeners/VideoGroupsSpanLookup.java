/*
 * Gives grid span sizes for the video group list. An entry with a null path takes 3 spans and any
 * other entry takes 1, read from the activity's live list on each call.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

public class VideoGroupsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SortMenuItemClickListener menuOwner;

    public VideoGroupsSpanLookup(SortMenuItemClickListener menuOwner) {
        this.menuOwner = menuOwner;
    }

    @Override
    public int getSpanSize(int position) {
        return (menuOwner.owner.owner.activity.videoGroups.get(position).path == null) ? 3 : 1;
    }

}
