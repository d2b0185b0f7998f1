/*
 * Asks for confirmation before deleting the slider's current file. CANCEL goes to
 * LocationCancelListener and DELETE to DeleteFileConfirmListener, and each receives this listener
 * so it can reach the activity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

public class LocationDeleteClickListener implements View.OnClickListener {
    public final LocationSliderActivity activity;

    public LocationDeleteClickListener(LocationSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses the framework AlertDialog, unlike the AppCompat builder in
        // DateWiseDeleteClickListener.
        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(this.activity);
        confirmBuilder.setTitle("Delete");
        confirmBuilder.setMessage("Are You Sure For Deleting File ?");
        confirmBuilder.setNegativeButton("CANCEL", new LocationCancelListener(this));
        confirmBuilder.setPositiveButton("DELETE", new DeleteFileConfirmListener(this));
        // Nothing is deleted here; that happens only in the positive-button listener.
        confirmBuilder.show();
    }
}
