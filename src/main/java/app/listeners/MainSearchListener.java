/*
 * Filters Like_MainActivity2's grid as the search text changes. Each change builds a new
 * three-column GridLayoutManager, stores it on the activity, sets it on the recycler view, and
 * then passes the text to the adapter's filter.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

public class MainSearchListener implements MaterialSearchView.OnQueryTextListener {
    public final Like_MainActivity2.LoadMediaTask owner;

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query brings back full-row headers through MainSpanSizeLookup. A non-empty
        // query sets no lookup, so every result takes a single span.
        if (newText.isEmpty()) {
            this.owner.activity.gridLayoutManager = new GridLayoutManager(this.owner.activity, 3);
            this.owner.activity.gridLayoutManager.setSpanSizeLookup(new MainSpanSizeLookup(this));
        } else {
            this.owner.activity.gridLayoutManager = new GridLayoutManager(this.owner.activity, 3);
        }
        // The manager is set before filtering, so the filtered list is laid out with the span rule
        // chosen above.
        this.owner.activity.recyclerView.setLayoutManager(this.owner.activity.gridLayoutManager);
        this.owner.activity.adapter.getFilter().filter(newText);
        return false;
    }

    public MainSearchListener(Like_MainActivity2.LoadMediaTask task) {
        this.owner = task;
    }
}
