/*
 * Raw-typed comparator for MediaFolder objects, so any other element type fails the cast; the
 * constructor ignores its activity argument.
 */
package app.listeners;

import model.MediaFolder;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class FolderDateComparator implements Comparator {
    public FolderDateComparator(Like_DisplayItemActivity activity) {

    }

    // Newest first, by the last-modified time of each folder's first item
    @Override
    public int compare(Object o, Object t1) {
        MediaFolder folder1 = (MediaFolder) o;
        MediaFolder folder2 = (MediaFolder) t1;
        // Each folder needs at least one item, or get(0) throws. A missing file gives lastModified
        // 0 and so sorts last.
        File file1 = new File(folder1.items.get(0).path);
        File file2 = new File(folder2.items.get(0).path);
        Date lastModDate = new Date(file1.lastModified());
        Date lastModDate2 = new Date(file2.lastModified());
        return lastModDate2.compareTo(lastModDate);
    }
}
