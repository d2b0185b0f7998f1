/*
 * Orders MediaItem entries by the modification time of the file at each item's path, for sorting
 * the photo list. The load task passed to the constructor is not kept.
 */
package app.zalrinex;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity.LoadMediaTask;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class PhotoDateComparator implements Comparator {
    public PhotoDateComparator(
            LoadMediaTask loadMediaTask) {

    }

    /**
     * Newest first by modification time. A file that no longer exists reports 0 and sorts last.
     */
    @Override
    public int compare(Object arg0,
                       Object arg1) {

        // Both casts throw ClassCastException if the list holds anything but MediaItem.
        MediaItem itemA = (MediaItem) arg0;
        MediaItem itemB = (MediaItem) arg1;
        File      fileA = new File(itemA.path);
        File fileB     = new File(itemB.path);
        Date dateA     = new Date(fileA.lastModified());
        Date dateB     = new Date(fileB.lastModified());

        // A file modified at 2000 ms against one at 1000 ms gives -1, so the newer file comes
        // first.
        return dateB.compareTo(dateA);
    }

}
