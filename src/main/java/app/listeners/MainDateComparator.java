/*
 * Sorts MediaItem entries for Like_MainActivity2's media task newest first by the modification
 * time of each file.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class MainDateComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaItem fl = (MediaItem) lhs;
        MediaItem fr = (MediaItem) rhs;
        File fls = new File(fl.path);
        File frs = new File(fr.path);
        // Putting the right item first reverses the order. A file that cannot be found reads as
        // time 0 and sorts last.
        return new Date(frs.lastModified()).compareTo(new Date(fls.lastModified()));
    }

    public MainDateComparator(Like_MainActivity2.LoadMediaTask task) {
    }
}
