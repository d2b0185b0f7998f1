/*
 * Negative button of the move dialog; it only dismisses the dialog, and the constructor argument
 * is ignored.
 */
package app.zalrinex;

import android.content.DialogInterface;

public class MoveFileCancelListener implements DialogInterface.OnClickListener {
    public MoveFileCancelListener(UnlockFileClickListener unlockFileClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
