/*
 * Span sizes over allSections, reached directly through LoadMediaTask rather than through a tab
 * listener. A null-path entry is a header taking all 3 columns, and any other entry takes 1.
 */
package app.zalrinex;

import androidx.recyclerview.widget.GridLayoutManager;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity.LoadMediaTask;

public class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final LoadMediaTask loadMediaTask;

    public
    HeaderSpanLookup(LoadMediaTask loadMediaTask) {
        this.loadMediaTask = loadMediaTask;
    }

    @Override
    public int getSpanSize(int position) {
        if (this.loadMediaTask.activity.allSections.get(position).path == null) {
            return 3;
        } else {
            return 1;
        }
    }
}
