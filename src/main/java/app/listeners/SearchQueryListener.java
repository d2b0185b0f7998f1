/*
 * Forwards each change of search text to the main activity's media adapter filter, so the list
 * narrows as the user types.
 */
package app.listeners;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

public class SearchQueryListener implements MaterialSearchView.OnQueryTextListener {
    public final Like_MainActivity.LoadFoldersTask holder;

    public SearchQueryListener(Like_MainActivity.LoadFoldersTask holder) {
        this.holder = holder;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true consumes the submit, and pressing submit does nothing further.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        holder.activity.mediaAdapter.filter.filter(query);
        return false;
    }
}
