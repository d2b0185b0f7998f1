/*
 * Span sizes for the All tab's three-column grid: an allSections entry with a null path is a
 * header and takes all 3 columns, while any other entry takes 1.
 */
package app.zalrinex;

import androidx.recyclerview.widget.GridLayoutManager;

public class AllTabSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AllTabClickListener owner;

    public
    AllTabSpanLookup(AllTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        if (this.owner.owner.activity.allSections.get(position).path == null) {
            return 3;
        } else {
            return 1;
        }
    }
}
