/*
 * Orders MediaFolder entries newest first, using the last-modified time of each folder's first
 * item as its date; the constructor argument is unused.
 */
package app.listeners;

import model.MediaFolder;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class MainFolderDateComparator implements Comparator<Object> {

    public MainFolderDateComparator(Like_MainActivity activity) {

    }

    @Override
    public int compare(Object t1, Object t2) {
        // Only items.get(0) counts, so every folder needs at least one item, and the result
        // depends on how the items list is ordered.
        File file1 = new File(((MediaFolder) t1).items.get(0).path);
        File file2 = new File(((MediaFolder) t2).items.get(0).path);
        Date d1 = new Date(file1.lastModified());
        Date d2 = new Date(file2.lastModified());
        return d2.compareTo(d1);
    }
}
