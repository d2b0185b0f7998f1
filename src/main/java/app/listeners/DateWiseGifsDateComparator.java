/*
 * Orders MediaItem entries newest first by the last-modified time of the file at each path.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class DateWiseGifsDateComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaItem fl = (MediaItem) lhs;
        MediaItem fr = (MediaItem) rhs;
        File fls = new File(fl.path);
        File frs = new File(fr.path);
        // Dates are compared right against left. For example, lhs at 2000 ms and rhs at 1000 ms
        // give -1, so lhs sorts first.
        return new Date(frs.lastModified()).compareTo(new Date(fls.lastModified()));
    }

    public DateWiseGifsDateComparator(Like_MainActivity2.LoadMediaTask task) {
    }
}
