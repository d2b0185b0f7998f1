/*
 * Sorts MediaItem entries for the recent-media task newest first by file modification time, using
 * a raw Comparator; the task argument is ignored.
 */
package app.listeners;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_RecentActivity;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public class RecentItemDateComparator implements Comparator {
    public RecentItemDateComparator(Like_RecentActivity.LoadMediaTask task) {

    }

    @Override
    public int compare(Object t1, Object t2) {
        File file1 = new File(((MediaItem) t1).path);
        File file2 = new File(((MediaItem) t2).path);
        Date d1 = new Date(file1.lastModified());
        Date d2 = new Date(file2.lastModified());
        // Reversed comparison: a file modified at 7000 ms precedes one at 4000 ms, and unreadable
        // or missing files read as 0 and sink to the end.
        return d2.compareTo(d1);
    }
}
