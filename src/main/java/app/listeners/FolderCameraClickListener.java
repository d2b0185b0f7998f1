/*
 * Starts a camera capture from the folder screen. Each tap builds a fresh file name, stores the
 * full path on the activity as imagePath, and then asks Dexter for the CAMERA permission.
 * FolderCameraPermissionListener takes over after that.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.karumi.dexter.Dexter;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

import java.util.Random;

public class FolderCameraClickListener implements View.OnClickListener {
    public final Like_MainActivity.LoadFoldersTask owner;
    /**
     * The three generators and the prefix are supplied by the load task and reused across taps.
     */
    public final Random random1;
    public final Random random2;
    public final Random random3;
    public final String filePrefix;

    public FolderCameraClickListener(Like_MainActivity.LoadFoldersTask owner, Random random1, Random random2, Random random3, String filePrefix) {
        this.owner = owner;
        this.random1 = random1;
        this.random2 = random2;
        this.random3 = random3;
        this.filePrefix = filePrefix;
    }

    @Override
    public void onClick(View v) {
        // The three numbers are joined as text. Draws of 12, 345 and 6, for example, give
        // "123456".
        owner.activity.randomName = "" + random1.nextInt(500) + random2.nextInt(700) + random3.nextInt(900);
        owner.activity.imagePath = filePrefix + "Image-" + owner.activity.randomName + ".jpg";
        // imagePath must already be set at this point, because the permission listener reads it
        // once the permission is granted.
        Dexter.withActivity(owner.activity).withPermission(Manifest.permission.CAMERA).withListener(new FolderCameraPermissionListener(this)).check();
    }
}
