/*
 * Orders MediaItem objects from most to least recently modified file on disk; the slider activity
 * given to the constructor is not kept.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class FavItemDateComparator implements Comparator<Object> {

    public FavItemDateComparator(Like_FavSliderActivity activity) {

    }

    @Override
    public int compare(Object t1, Object t2) {
        File file1 = new File(((MediaItem) t1).path);
        File file2 = new File(((MediaItem) t2).path);
        Date d1 = new Date(file1.lastModified());
        Date d2 = new Date(file2.lastModified());
        // Comparing d2 to d1 reverses natural order, so for stamps 500 and 900 the 900 item comes
        // first; non-MediaItem elements fail the cast.
        return d2.compareTo(d1);
    }
}
