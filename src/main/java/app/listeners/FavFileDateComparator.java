/*
 * Sorts MediaItem entries newest first by the last-modified time of the file at each item's path;
 * the constructor argument is ignored.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class FavFileDateComparator implements Comparator<Object> {

    public FavFileDateComparator(Like_FavSliderActivity activity) {

    }

    @Override
    public int compare(Object t1, Object t2) {
        File file1 = new File(((MediaItem) t1).path);
        File file2 = new File(((MediaItem) t2).path);
        Date d1 = new Date(file1.lastModified());
        Date d2 = new Date(file2.lastModified());
        // The arguments are swapped, so a file stamped 2000 ms sorts before one stamped 1000 ms; a
        // missing file reads as 0 and sorts last.
        return d2.compareTo(d1);
    }
}
