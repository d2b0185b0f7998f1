/*
 * Negative-button handler for the delete confirmation dialog: it only dismisses the dialog, and
 * the constructor argument is not kept.
 */
package app.zalrinex;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public DeleteCancelListener(DeleteClickListener deleteClickListener) {
        // deleteClickListener - UNUSED
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
