/*
 * Starts a camera capture from the date-wise screen by building a random file name and storing the
 * name and full path on the activity. It then asks Dexter for the CAMERA permission;
 * DateWiseCameraPermissionListener handles the answer.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.karumi.dexter.Dexter;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

import java.util.Random;

public class DateWiseCameraClickListener implements View.OnClickListener {

    public final String filePrefix;
    public final Like_MainActivity2.LoadMediaTask owner;
    /**
     * Each generator gives one part of the name, bounded by 500, 700 and 900, so a name has three
     * to nine digits. Different draws can join into the same name, for example 1, 23, 4 and 12, 3,
     * 4 both give "1234".
     */
    public final Random firstRandom, secondRandom, thirdRandom;

    public DateWiseCameraClickListener(Like_MainActivity2.LoadMediaTask owner, Random firstRandom, Random secondRandom, Random thirdRandom, String filePrefix) {
        this.owner = owner;
        this.firstRandom = firstRandom;
        this.secondRandom = secondRandom;
        this.thirdRandom = thirdRandom;
        this.filePrefix = filePrefix;
    }

    @Override
    public void onClick(View v) {
        // Digits are joined without separators, e.g. 42, 7 and 815 give "427815".
        owner.activity.imageName = "" + firstRandom.nextInt(500) + secondRandom.nextInt(700) + thirdRandom.nextInt(900);
        // filePrefix is joined directly to "Image-", so any folder separator must already end the
        // prefix.
        owner.activity.currentPath = filePrefix + "Image-" + owner.activity.imageName + ".jpg";
        // The path is stored before the permission check because the granted callback reads
        // currentPath to create the file.
        Dexter.withActivity(owner.activity).withPermission(Manifest.permission.CAMERA).withListener(new DateWiseCameraPermissionListener(this)).check();
    }

}
