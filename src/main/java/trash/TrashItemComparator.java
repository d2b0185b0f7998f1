package trash;

import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

import java.io.File;
import java.util.Comparator;

/** Newest first by the file's modification time, the same time the items' dates are made from. */
public class TrashItemComparator implements Comparator<MediaItem> {
    public TrashItemComparator(Like_TrashActivity activity) {
    }

    @Override
    public int compare(MediaItem lhs, MediaItem rhs) {
        return Long.compare(new File(rhs.path).lastModified(), new File(lhs.path).lastModified());
    }
}
