/*
 * Closes whichever dialog the button belongs to when it is clicked; the constructor argument is
 * never stored.
 */
package app.listeners;

import android.content.DialogInterface;

//Dismiss Dialog
public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener(SliderDeleteClickListener holder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
