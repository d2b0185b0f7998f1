/*
 * Filters Like_DisplayItemActivity's grid as the search text changes. Each change builds a new
 * three-column GridLayoutManager, stores it on the activity, sets it on the recycler view, and
 * then passes the text to the adapter's filter.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;

public class DisplaySearchListener implements MaterialSearchView.OnQueryTextListener {
    public final Like_DisplayItemActivity.LoadMediaTask owner;

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query brings back the header span rule through DisplaySearchSpanLookup. A
        // non-empty query sets no lookup, so every cell takes one of the three spans.
        if (newText.isEmpty()) {
            this.owner.activity.gridLayout = new GridLayoutManager(this.owner.activity, 3);
            this.owner.activity.gridLayout.setSpanSizeLookup(new DisplaySearchSpanLookup(this));
        } else {
            this.owner.activity.gridLayout = new GridLayoutManager(this.owner.activity, 3);
        }
        // The new manager is set before filtering, so the filtered results are laid out with the
        // span rule chosen above, not the old one.
        this.owner.activity.recyclerView.setLayoutManager(this.owner.activity.gridLayout);
        this.owner.activity.adapter.getFilter().filter(newText);
        return false;
    }

    public DisplaySearchListener(Like_DisplayItemActivity.LoadMediaTask task) {
        this.owner = task;
    }
}
