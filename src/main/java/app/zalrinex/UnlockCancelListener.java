/*
 * Negative button of the unlock dialog; it only dismisses the dialog, and the constructor argument
 * is ignored.
 */
package app.zalrinex;

import android.content.DialogInterface;

public class UnlockCancelListener implements DialogInterface.OnClickListener {
    public UnlockCancelListener(UnlockDialogClickListener unlockDialogClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
