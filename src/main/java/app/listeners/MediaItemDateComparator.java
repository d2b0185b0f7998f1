/*
 * Raw-typed comparator that sorts MediaItem objects by their file's timestamp; the constructor
 * ignores its activity argument.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class MediaItemDateComparator implements Comparator {
    public MediaItemDateComparator(Like_MainActivity2 activity) {

    }

    // Newest first, by file last-modified time
    @Override
    public int compare(Object o, Object t1) {
        MediaItem item1 = (MediaItem) o;
        MediaItem item2 = (MediaItem) t1;
        File file1 = new File(item1.path);
        File file2 = new File(item2.path);
        Date lastModDate = new Date(file1.lastModified());
        Date lastModDate2 = new Date(file2.lastModified());
        // The arguments are swapped to reverse the order. With times 100 for item1 and 200 for
        // item2 it returns a positive value, placing item2 first.
        return lastModDate2.compareTo(lastModDate);
    }
}
