/*
 * Orders individual MediaItem files newest first by last-modified time; the activity handed to the
 * constructor is ignored.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

// sort for dates with individual images
public class MainItemDateComparator implements Comparator<Object> {
    public MainItemDateComparator(Like_MainActivity activity) {

    }

    @Override
    public int compare(Object t1, Object t2) {
        File file1 = new File(((MediaItem) t1).path);
        File file2 = new File(((MediaItem) t2).path);
        Date d1 = new Date(file1.lastModified());
        Date d2 = new Date(file2.lastModified());
        // For stamps 100 and 200 with t1 at 100, the result is positive, so t1 is placed after t2.
        return d2.compareTo(d1);
    }
}
