/*
 * Orders MediaFolder entries on the display screen by how recently the file of each folder's first
 * item changed.
 */
package app.listeners;

import model.MediaFolder;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class DisplayVideoFoldersDateComparator implements Comparator {
    // Newest first, by the modification date of each folder's first item.
    @Override
    public int compare(Object obj1, Object obj2) {
        final MediaFolder mediaFolder = (MediaFolder) obj1;
        final MediaFolder mediaFolder2 = (MediaFolder) obj2;
        // Each folder needs at least one item, because get(0) on an empty items list throws
        // IndexOutOfBoundsException.
        final File source = new File(mediaFolder.items.get(0).path);
        final File source2 = new File(mediaFolder2.items.get(0).path);
        // Only the first item counts, so a folder whose later items are newer can still sort
        // behind another folder.
        return new Date(source2.lastModified())
                .compareTo(new Date(source.lastModified()));
    }

    public DisplayVideoFoldersDateComparator(Like_DisplayItemActivity activity) {}
}
