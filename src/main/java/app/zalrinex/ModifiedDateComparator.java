/*
 * Sorts MediaItem objects newest first by file last-modified time, with the same rule as
 * MediaDateComparator; the activity argument is ignored.
 */
package app.zalrinex;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class ModifiedDateComparator implements Comparator {
    public ModifiedDateComparator(
            Like_PrivateSliderActivity Like_privatesliderActivity) {

    }

    @Override
    public int compare(Object arg0,
                       Object arg1) {

        MediaItem itemA = (MediaItem) arg0;
        MediaItem itemB = (MediaItem) arg1;
        File      fileA = new File(itemA.path);
        File fileB     = new File(itemB.path);
        Date dateA     = new Date(fileA.lastModified());
        Date dateB     = new Date(fileB.lastModified());

        // Swapped operands give descending order: with A at 100 and B at 200, the result is
        // positive, so B sorts first. A missing file reads as 0 and goes last.
        return dateB.compareTo(dateA);
    }


}
