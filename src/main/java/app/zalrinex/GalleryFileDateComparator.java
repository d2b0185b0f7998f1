/*
 * Raw Comparator that orders MediaItem objects newest first by the last-modified time of each
 * item's file; the constructor argument is ignored.
 */
package app.zalrinex;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class GalleryFileDateComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        MediaItem mediaItem2 = (MediaItem) obj2;
        // The swapped operands put later files first: times 100 and 200 give
        // Date(200).compareTo(Date(100)) > 0. A missing file reads as 0 and sorts last.
        return new Date(new File(mediaItem2.path).lastModified()).compareTo(new Date(new File(mediaItem.path).lastModified()));
    }

    public GalleryFileDateComparator(Like_ZalriNexActivity like_ZalriNexActivity) {
    }
}
