/*
 * Span sizes for the Videos tab's three-column grid over videoSections, reached through the tab
 * listener: a null-path entry is a header taking 3 columns, and any other entry takes 1.
 */
package app.zalrinex;

import androidx.recyclerview.widget.GridLayoutManager;

public class VideosTabSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final VideosTabClickListener owner;

    public
    VideosTabSpanLookup(VideosTabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        if (this.owner.owner.activity.videoSections.get(position).path == null) {
            return 3;
        } else {
            return 1;
        }
    }
}
