package app.zalrinex;

import androidx.recyclerview.widget.GridLayoutManager;

public class ShowSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SwitchToGridClickListener owner;

    public
    ShowSpanLookup(SwitchToGridClickListener owner) {
        this.owner = owner;
    }

    /**
     * Reads allSections, the same list handed to the adapter, so positions line up.
     */
    @Override
    public int getSpanSize(int position) {
        if (this.owner.owner.activity.allSections.get(position).path == null) {
            return 3;
        } else {
            return 1;
        }
    }
}
