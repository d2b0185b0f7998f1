/*
 * Sorts MediaItem entries newest first by the last-modified time of the file at each item's path.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class FavDateComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaItem fl = (MediaItem) lhs;
        MediaItem fr = (MediaItem) rhs;
        File fls = new File(fl.path);
        File frs = new File(fr.path);
        // Comparing the right date against the left reverses the order. A missing file reports 0
        // from lastModified, so it sorts last.
        return new Date(frs.lastModified()).compareTo(new Date(fls.lastModified()));
    }

    public FavDateComparator(Like_FavSliderActivity activity) {
    }
}
