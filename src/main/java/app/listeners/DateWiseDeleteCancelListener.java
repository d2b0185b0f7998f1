/*
 * Closes the delete confirmation dialog when its CANCEL button is tapped, leaving the selected
 * files as they are.
 */
package app.listeners;

import android.content.DialogInterface;

public class DateWiseDeleteCancelListener implements DialogInterface.OnClickListener {
    public DateWiseDeleteCancelListener(DateWiseDeleteClickListener listener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
