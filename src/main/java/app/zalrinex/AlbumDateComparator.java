/*
 * Sorts album folders newest first, using the last-modified time of each folder's first item file.
 * Swapping the operands in compareTo gives descending order: if the two times are 100 and 200, the
 * folder at 200 sorts first. An empty items list makes get(0) throw, and a missing file reports 0,
 * so its folder sorts last.
 */
package app.zalrinex;

import model.MediaFolder;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class AlbumDateComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        MediaFolder mediaFolder = (MediaFolder) obj;
        MediaFolder mediaFolder2 = (MediaFolder) obj2;
        File file = new File(mediaFolder.items.get(0).path);
        File file2 = new File(mediaFolder2.items.get(0).path);
        return new Date(file2.lastModified()).compareTo(new Date(file.lastModified()));
    }

    /**
     * The activity argument is not stored or used.
     */
    public AlbumDateComparator(Like_ZalriNexActivity like_ZalriNexActivity) {
    }
}
