/*
 * Narrows a DisplayAdapter's items by file name. Filter runs performFiltering off the UI thread to
 * build the matching list from allItems. It then runs publishResults on the UI thread, which
 * installs that list as filteredItems and redraws every row.
 */
package app.adapters2;

import android.widget.Filter;

import java.io.File;
import java.util.ArrayList;

import model.MediaItem;

public class DisplayFilter extends Filter {


    public final DisplayAdapter adapter;
    public DisplayFilter(DisplayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        // The adapter's list is left to publishResults, on the UI thread that binds its rows.
        ArrayList<MediaItem> filteredItems;
        // An empty query hands back allItems itself, which restores the full list including its
        // headers.
        if (charString.isEmpty()) {
            filteredItems = adapter.allItems;
        } else {
            ArrayList<MediaItem> filteredList = new ArrayList<>();
            for (MediaItem item : adapter.allItems) {
                // Header rows have a null path and are skipped, so any non-empty query returns
                // plain items only. Matching is a case-insensitive substring test on the last path
                // segment. For example, the query img keeps folder/IMG_01.jpg but drops
                // img/photo.jpg.
                if (item.path != null && new File(item.path).getName().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            filteredItems = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredItems;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values != null) {
            adapter.filteredItems = (ArrayList<MediaItem>) results.values;
            adapter.notifyDataSetChanged();
        }
    }
}
