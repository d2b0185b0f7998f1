/*
 * Handles CANCEL on DeleteClickListener's prompt. It only closes the dialog, and the constructor
 * ignores the listener it is given.
 */
package app.listeners;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public DismissDialogListener(DeleteClickListener listener) {
    }
}
