package app.listeners;

import android.content.DialogInterface;

/**
 * Handles the CANCEL button of LocationDeleteClickListener. It closes the prompt and deletes nothing.
 */
public class LocationCancelListener implements DialogInterface.OnClickListener {
    public LocationCancelListener(LocationDeleteClickListener dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
