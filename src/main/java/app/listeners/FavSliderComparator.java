/*
 * Sorts MediaItem entries for the favourites slider newest first, using each path's file
 * modification time.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class FavSliderComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaItem fl = (MediaItem) lhs;
        MediaItem fr = (MediaItem) rhs;
        File fls = new File(fl.path);
        File frs = new File(fr.path);
        // The right side is compared first, which gives descending order. A file that no longer
        // exists counts as time 0 and goes to the end.
        return new Date(frs.lastModified()).compareTo(new Date(fls.lastModified()));
    }

    public FavSliderComparator(Like_FavSliderActivity activity) {
    }
}
