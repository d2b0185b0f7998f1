/*
 * Sorts MediaFolder objects by the modification time of the file at each folder's first item,
 * newest first; the activity argument is discarded.
 */
package app.listeners;

import model.MediaFolder;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class MainFolderDateSorter implements Comparator<Object> {

    public MainFolderDateSorter(Like_MainActivity activity) {

    }

    @Override
    public int compare(Object t1, Object t2) {
        File file1 = new File(((MediaFolder) t1).items.get(0).path);
        File file2 = new File(((MediaFolder) t2).items.get(0).path);
        Date d1 = new Date(file1.lastModified());
        Date d2 = new Date(file2.lastModified());
        // Swapping d1 and d2 makes a folder whose first file was modified later come first; an
        // empty items list gives no first element to read.
        return d2.compareTo(d1);
    }
}
