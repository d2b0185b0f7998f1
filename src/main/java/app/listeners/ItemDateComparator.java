/*
 * Sorts MediaItem entries for LocationItemDisplayActivity newest first by the modification time of
 * each path's file.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.LocationItemDisplayActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class ItemDateComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaItem fl = (MediaItem) lhs;
        MediaItem fr = (MediaItem) rhs;
        File fls = new File(fl.path);
        File frs = new File(fr.path);
        // The comparison is reversed to get descending dates. A missing file gives 0 from
        // lastModified and sorts last.
        return new Date(frs.lastModified()).compareTo(new Date(fls.lastModified()));
    }

    public ItemDateComparator(LocationItemDisplayActivity activity) {
    }
}
