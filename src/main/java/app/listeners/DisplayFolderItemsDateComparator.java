/*
 * Sorts the folder display screen's MediaItem entries by the modification time of the file each
 * path names, which means a file-system read on every comparison.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class DisplayFolderItemsDateComparator implements Comparator {
    // Newest first, by file modification date.
    @Override
    public int compare(Object obj1, Object obj2) {
        final MediaItem mediaItem = (MediaItem) obj1;
        final MediaItem mediaItem2 = (MediaItem) obj2;
        final File source = new File(mediaItem.path);
        final File source2 = new File(mediaItem2.path);
        // For example, an item at 3000 ms against one at 1000 ms gives
        // Date(1000).compareTo(Date(3000)) = -1, so the 3000 ms item comes first.
        return new Date(source2.lastModified())
                .compareTo(new Date(source.lastModified()));
    }

    /**
     * Takes the load task but keeps nothing from it, so the comparator holds no state.
     */
    public DisplayFolderItemsDateComparator(Like_DisplayItemActivity.LoadMediaTask loadMediaTask) {}
}
