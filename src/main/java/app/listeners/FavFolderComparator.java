/*
 * Sorts MediaFolder entries newest first by the last-modified time of each folder's first item.
 */
package app.listeners;

import model.MediaFolder;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class FavFolderComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaFolder fl = (MediaFolder) lhs;
        MediaFolder fr = (MediaFolder) rhs;
        // Only items.get(0) is read, so the order depends on which item is first, and a folder
        // with no items throws here.
        File fls = new File(fl.items.get(0).path);
        File frs = new File(fr.items.get(0).path);
        return new Date(frs.lastModified()).compareTo(new Date(fls.lastModified()));
    }

    public FavFolderComparator(Like_FavSliderActivity activity) {
    }
}
