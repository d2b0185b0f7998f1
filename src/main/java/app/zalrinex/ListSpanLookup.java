package app.zalrinex;

import androidx.recyclerview.widget.GridLayoutManager;

public class ListSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SwitchToListClickListener owner;

    public
    ListSpanLookup(SwitchToListClickListener owner) {
        this.owner = owner;
    }

    /**
     * Reads videoSections, the same list handed to the adapter, so positions line up.
     */
    @Override
    public int getSpanSize(int position) {
        if (this.owner.owner.activity.videoSections.get(position).path == null) {
            return 3;
        } else {
            return 1;
        }
    }
}
