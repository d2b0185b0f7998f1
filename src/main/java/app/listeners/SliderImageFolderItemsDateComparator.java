package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * Sorts MediaItem values newest first by the last-modified time of each item's file. Every item
 * needs a non-null path, because new File(null) throws.
 */
public class SliderImageFolderItemsDateComparator implements Comparator {

    public SliderImageFolderItemsDateComparator(Like_SliderActivity activity) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        MediaItem i1 = (MediaItem) o1;
        MediaItem i2 = (MediaItem) o2;
        File f1 = new File(i1.path);
        File f2 = new File(i2.path);
        Date lastModified = new Date(f1.lastModified());
        Date lastModified2 = new Date(f2.lastModified());
        // The operands are swapped so the order is descending.
        return lastModified2.compareTo(lastModified);
    }
}
