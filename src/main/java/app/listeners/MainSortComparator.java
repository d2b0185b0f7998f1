/*
 * Sorts MediaItem entries for Like_MainActivity2's media task with the most recently modified file
 * first.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class MainSortComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaItem fl = (MediaItem) lhs;
        MediaItem fr = (MediaItem) rhs;
        File fls = new File(fl.path);
        File frs = new File(fr.path);
        // Comparing the right date against the left gives descending order. A missing file counts
        // as time 0 and goes to the end.
        return new Date(frs.lastModified()).compareTo(new Date(fls.lastModified()));
    }

    public MainSortComparator(Like_MainActivity2.LoadMediaTask task) {
    }
}
