/*
 * Answers the camera permission check that DateWiseCameraClickListener starts. A denial only shows
 * a toast. A grant creates the file named by the activity's currentPath and opens a camera chooser
 * that writes the photo into it, with the result reaching the activity under request code 12.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.io.IOException;

public class DateWiseCameraPermissionListener implements PermissionListener {

    public final DateWiseCameraClickListener owner;

    public DateWiseCameraPermissionListener(DateWiseCameraClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // Nothing else happens on denial, so currentPath stays set but no file is created.
        Toast.makeText(owner.owner.activity, "Please Allow Permission To Take Pictures", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // currentPath is set by DateWiseCameraClickListener just before the permission check, so it
        // names this capture's file.
        File photoFile = new File(owner.owner.activity.currentPath);
        try {
            // A failure here is only logged, and the URI is still built and the camera still
            // launched.
            photoFile.createNewFile();
        } catch (IOException e) {
            Log.e("MAinActivity", "onPermissionGranted: " + e.getMessage());
        }
        // The authority is the package name plus ".provider". It must match a FileProvider
        // configured to cover this file's directory, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(owner.owner.activity, owner.owner.activity.getPackageName() + ".provider", photoFile);
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to this URI instead of returning it
        // in the result data.
        i.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        owner.owner.activity.startActivityForResult(Intent.createChooser(i, "Choose Camera"), 12);
    }

    /**
     * Left empty, so no rationale is shown to the user.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
    }

}
