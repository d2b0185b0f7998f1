/*
 * Negative button of the gallery unlock dialog; it only dismisses the dialog, and the constructor
 * argument is ignored.
 */
package app.zalrinex;

import android.content.DialogInterface;

public class GalleryUnlockCancelListener implements DialogInterface.OnClickListener {
    public GalleryUnlockCancelListener(GalleryUnlockClickListener galleryUnlockClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
