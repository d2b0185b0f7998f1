/*
 * Restores the trash viewer's current file into Like_SplashActivity.restoreDir under its own name.
 * After a successful move, both locations are rescanned, the trash record is dropped, a toast is
 * shown and the page is removed.
 */
package trash;

import android.view.View;
import android.widget.Toast;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashSliderActivity;

import java.io.File;
import java.io.IOException;

import storage.MediaRegistrar;

/** Restore in the trash viewer: moves the page's file to restoreDir and drops it from the trash. */
public class SliderRestoreClickListener implements View.OnClickListener {
    public final Like_TrashSliderActivity activity;

    public SliderRestoreClickListener(Like_TrashSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File file = new File(Like_TrashActivity.trashItems.get(activity.viewPager.getCurrentItem()).path);
        // For example, a trashed /t/a.jpg becomes restoreDir/a.jpg.
        File dest = new File(Like_SplashActivity.restoreDir + "/" + file.getName());
        try {
            AdUtils.moveFile(file, dest);
        } catch (IOException e) {
            Toast.makeText(activity, "Fail To Restore", Toast.LENGTH_SHORT).show();
            // On a failed move the method returns before touching the scanner, the record or the
            // page.
            return;
        }
        // Both paths are scanned, so the media store drops the old location and picks up the new
        // one.
        activity.scanFile(file);
        activity.scanFile(dest);
        // The record is removed only after the move succeeded, and it is matched by the absolute
        // path.
        new MediaRegistrar(activity).removeRecord(file.getAbsolutePath());
        Toast.makeText(activity, "Restored SuccessFully...!", Toast.LENGTH_SHORT).show();
        activity.removeCurrentItem();
    }
}
