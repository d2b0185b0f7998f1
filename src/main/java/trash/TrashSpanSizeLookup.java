package trash;

import androidx.recyclerview.widget.GridLayoutManager;

import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

/** A date header (no path) fills the row of 3; an item takes one cell. */
public class TrashSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Like_TrashActivity activity;

    public TrashSpanSizeLookup(Like_TrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.displayItems.get(position).path == null ? 3 : 1;
    }
}
