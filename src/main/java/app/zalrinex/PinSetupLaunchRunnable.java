/*
 * Runs 500 ms after PinSetupListener saves a new PIN. If the PIN activity is changing an existing
 * PIN, it only goes back. Otherwise it opens Like_ZalriNexActivity with the "isfromfolders" extra
 * and finishes the PIN screen.
 */
package app.zalrinex;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

public class PinSetupLaunchRunnable implements Runnable {
    public final PinSetupListener setup;

    public PinSetupLaunchRunnable(PinSetupListener pinSetupListener) {
        this.setup = pinSetupListener;
    }

    @Override
    public void run() {
        if (this.setup.activity.isModifying) {
            this.setup.activity.onBackPressed();
            return;
        }
        Intent intent = new Intent(this.setup.activity, Like_ZalriNexActivity.class);
        intent.putExtra("isfromfolders", this.setup.activity.fromFolders);
        this.setup.activity.startActivity(intent);
        this.setup.activity.finish();
    }
}
