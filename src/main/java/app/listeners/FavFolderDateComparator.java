/*
 * Sorts MediaFolder entries with the most recently modified first item ahead, comparing file dates
 * of each folder's item 0.
 */
package app.listeners;

import model.MediaFolder;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class FavFolderDateComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaFolder fl = (MediaFolder) lhs;
        MediaFolder fr = (MediaFolder) rhs;
        // An empty items list throws. A first item whose file is gone reports 0 and puts its
        // folder last.
        File fls = new File(fl.items.get(0).path);
        File frs = new File(fr.items.get(0).path);
        return new Date(frs.lastModified()).compareTo(new Date(fls.lastModified()));
    }

    public FavFolderDateComparator(Like_FavSliderActivity activity) {
    }
}
