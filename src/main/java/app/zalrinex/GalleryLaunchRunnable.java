/*
 * Posted by PinWelcomeListener after a correct PIN. It opens Like_ZalriNexActivity, copies the PIN
 * activity's fromFolders value into the "isfromfolders" extra, and finishes the PIN screen.
 */
package app.zalrinex;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

public class GalleryLaunchRunnable implements Runnable {
    public final PinWelcomeListener welcome;

    public GalleryLaunchRunnable(PinWelcomeListener pinWelcomeListener) {
        this.welcome = pinWelcomeListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.welcome.activity, Like_ZalriNexActivity.class);
        intent.putExtra("isfromfolders", this.welcome.activity.fromFolders);
        this.welcome.activity.startActivity(intent);
        // Finishing takes the PIN screen off the back stack, so pressing Back in the gallery does
        // not return to it.
        this.welcome.activity.finish();
    }
}
