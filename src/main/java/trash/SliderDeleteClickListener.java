/*
 * Deletes the trash viewer's current file for good. The file is removed from disk, its trash
 * record is dropped, the media scanner is told, a toast is shown and the page is removed from the
 * viewer.
 */
package trash;

import android.view.View;
import android.widget.Toast;

import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashSliderActivity;

import java.io.File;

import storage.MediaRegistrar;

/** Delete in the trash viewer: deletes the page's file for good and drops it from the trash. */
public class SliderDeleteClickListener implements View.OnClickListener {
    public final Like_TrashSliderActivity activity;

    public SliderDeleteClickListener(Like_TrashSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File file = new File(Like_TrashActivity.trashItems.get(activity.viewPager.getCurrentItem()).path);
        file.delete();
        // The record is looked up by the absolute path, so it matches only if it was registered
        // under that exact string.
        new MediaRegistrar(activity).removeRecord(file.getAbsolutePath());
        activity.scanFile(file);
        Toast.makeText(activity, "File Deleted SuccessFully...!", Toast.LENGTH_SHORT).show();
        // The page is removed last, after the file and the record have been handled.
        activity.removeCurrentItem();
    }
}
