/*
 * Sorts MediaItem entries so the most recently modified file comes first, reading each file's time
 * from disk on every comparison.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class DateWiseVideosDateComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaItem fl = (MediaItem) lhs;
        MediaItem fr = (MediaItem) rhs;
        File fls = new File(fl.path);
        File frs = new File(fr.path);
        // The rhs date is the receiver. An lhs at 500 ms and an rhs at 900 ms give 1, so rhs goes
        // first.
        return new Date(frs.lastModified()).compareTo(new Date(fls.lastModified()));
    }

    public DateWiseVideosDateComparator(Like_MainActivity2.LoadMediaTask task) {
    }
}
