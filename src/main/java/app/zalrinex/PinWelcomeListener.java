/*
 * Unlock gate on the PIN screen. A PIN equal to the activity's savedPin shows "Welcome" and posts
 * GalleryLaunchRunnable to run 500 ms later, so the message is visible before the gallery opens.
 * Any other PIN shows an error and clears the entry.
 */
package app.zalrinex;

import android.os.Handler;

import com.andrognito.pinlockview.PinLockListener;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class PinWelcomeListener implements PinLockListener {
    public final Like_PinLockActivity activity;

    @Override
    public void onEmpty() {
    }

    public PinWelcomeListener(Like_PinLockActivity like_PinLockActivity) {
        this.activity = like_PinLockActivity;
    }
//welcome screen
    @Override
    public void onComplete(String pin) {
        if (pin.equals(this.activity.savedPin)) {
            this.activity.promptText.setText("Welcome");
            new Handler().postDelayed(new GalleryLaunchRunnable(this), 500);
        } else {
            this.activity.promptText.setText("Invalid Password");
            this.activity.pinLockView.resetPinLockView();
        }
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }
}
