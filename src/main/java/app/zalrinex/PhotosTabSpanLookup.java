/*
 * Span sizes for the Photos tab's three-column grid over photoSections, reached through the tab
 * listener: a null-path entry is a header taking 3 columns, and any other entry takes 1.
 */
package app.zalrinex;

import androidx.recyclerview.widget.GridLayoutManager;

public class PhotosTabSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final PhotosTabClickListener owner;

    public
    PhotosTabSpanLookup(PhotosTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        if (this.owner.owner.activity.photoSections.get(position).path == null) {
            return 3;
        } else {
            return 1;
        }
    }
}
