package app.listeners;

import model.MediaFolder;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * Sorts MediaFolder values newest first, keyed on the first item's file. A missing first file
 * reads as time 0 and sorts last.
 */
public class SliderImageFoldersDateComparator implements Comparator {

    public SliderImageFoldersDateComparator(Like_SliderActivity activity) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        MediaFolder i1 = (MediaFolder) o1;
        MediaFolder i2 = (MediaFolder) o2;
        // A folder with no items throws here, since get(0) needs one element.
        File f1 = new File(i1.items.get(0).path);
        File f2 = new File(i2.items.get(0).path);
        Date lastModified = new Date(f1.lastModified());
        Date lastModified2 = new Date(f2.lastModified());
        return lastModified2.compareTo(lastModified);
    }
}
