/*
 * Narrows an AlbumAdapter's folders by name. Off the UI thread, performFiltering builds the list
 * of matches from albums. On the UI thread, publishResults swaps that list into the adapter's
 * items, records the query on the adapter and redraws.
 */
package app.adapters2;

import android.widget.Filter;

import java.util.ArrayList;

import model.MediaFolder;

public class FolderFilter extends Filter{
    public final AlbumAdapter adapter;
    public  FolderFilter(AlbumAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        // The adapter's list is left to publishResults, on the UI thread that binds its rows.
        ArrayList<MediaFolder> items;
        // An empty query returns the albums list itself, so items points at the full list again.
        if (charString.isEmpty()) {
            items = adapter.albums;
        } else {
            ArrayList<MediaFolder> filteredList = new ArrayList<>();
            for (MediaFolder folder : adapter.albums) {
                // Folders without a name are left out whenever the query is non-empty. Matching is
                // a case-insensitive substring test, so the query cam keeps a folder named Camera.
                if (folder.name != null) {
                    if (folder.name.toLowerCase().contains(charString.toLowerCase()))
                        filteredList.add(folder);
                }
            }
            items = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = items;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values != null) {
            adapter.items = (ArrayList<MediaFolder>) results.values;
            // The query is kept on the adapter next to the list it produced.
            adapter.query = constraint;
            adapter.notifyDataSetChanged();
        }
    }
}
