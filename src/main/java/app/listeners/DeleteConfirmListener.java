/*
 * Acts on the Delete button of DeleteClickListener's prompt. It reaches the activity through this
 * listener's owner, then that listener's owner.
 */
package app.listeners;

import android.content.DialogInterface;

import app.gallery.ads.AdUtils;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With a network it calls loadAd and does not call deleteSelected here. Offline it deletes
        // the selection at once.
        if (AdUtils.isNetworkAvailable(this.owner.owner.activity)) {
            this.owner.owner.activity.loadAd();
        } else {
            this.owner.owner.activity.deleteSelected();
        }
    }

    public DeleteConfirmListener(DeleteClickListener listener) {
        this.owner = listener;
    }
}
