/*
 * Handles the CAMERA permission result for the folder screen. A denial shows a toast. A grant
 * creates the file at the activity's imagePath, wraps it in a FileProvider URI and opens a camera
 * chooser for result. The activity then handles request code 12.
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

public class FolderCameraPermissionListener implements PermissionListener {
    public final FolderCameraClickListener holder;

    public FolderCameraPermissionListener(FolderCameraClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Denial ends the flow here: no file is created and no camera is opened.
        Toast.makeText(holder.owner.activity, "Please Allow Permission To Take Pictures",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // The activity's imagePath must already be set, which FolderCameraClickListener does
        // before the check.
        File photoFile = new File(holder.owner.activity.imagePath);
        try {
            // The file is created empty so the provider has a real file to hand to the camera. A
            // failure is only logged, and the capture still goes ahead.
            photoFile.createNewFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
            Log.e("MAinActivity", "onPermissionGranted: " + ex.getMessage());
        }
        // The authority must match a FileProvider configured to cover imagePath's directory, or
        // getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(holder.owner.activity,
                holder.owner.activity.getPackageName() + ".provider", photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // Request code 12 marks the capture result; the photo is written to imagePath, not
        // returned in the result data.
        holder.owner.activity.startActivityForResult(Intent.createChooser
                (takePictureIntent, "Choose Camera"), 12);
    }

    /**
     * Left empty, so no rationale is shown before the request goes on.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
    }
}
