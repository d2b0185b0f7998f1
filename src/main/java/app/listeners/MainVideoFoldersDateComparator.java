/*
 * Sorts MediaFolder values newest first by the last-modified time of each folder's first item
 * file; every folder needs at least one item, since get(0) throws on an empty list.
 */
package app.listeners;

import model.MediaFolder;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class MainVideoFoldersDateComparator implements Comparator {

    public MainVideoFoldersDateComparator(Like_MainActivity.LoadFoldersTask holder) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        MediaFolder i1 = (MediaFolder) o1;
        MediaFolder i2 = (MediaFolder) o2;
        File f1 = new File(i1.items.get(0).path);
        File f2 = new File(i2.items.get(0).path);
        Date lastModified = new Date(f1.lastModified());
        Date lastModified2 = new Date(f2.lastModified());
        // The arguments are swapped so the order is descending.
        return lastModified2.compareTo(lastModified);
    }
}
