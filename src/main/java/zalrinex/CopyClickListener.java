/*
 * Copies the private viewer's current file, taken from Like_PrivateDisplayItemActivity.items, into
 * a folder named after the app in external storage. The copy is then scanned and a toast reports
 * success or failure; the source file stays where it is.
 */
package zalrinex;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;
import gallery.photovault.photogallery.photo.albums.R;

/** Copies the shown file into the app's folder in external storage; the vault keeps it. */
public class CopyClickListener implements View.OnClickListener {
    public final Like_PrivateSliderActivity activity;

    public CopyClickListener(Like_PrivateSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File file = new File(Like_PrivateDisplayItemActivity.items.get(activity.viewPager.getCurrentItem()).path);
        // The copy keeps the source's name, so a file named p.jpg lands at <external storage>/<app
        // name>/p.jpg.
        File copy = new File(Environment.getExternalStorageDirectory() + "/" + activity.getString(R.string.app_name) + "/" + file.getName());
        try {
            AdUtils.copyFile(file, copy);
            // Scanning happens only after the copy succeeds, because an IOException skips straight
            // to the failure toast.
            activity.scanFile(copy);
            Toast.makeText(activity, "File Copied SuccessFully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, "Fail To Copy", Toast.LENGTH_SHORT).show();
        }
    }
}
