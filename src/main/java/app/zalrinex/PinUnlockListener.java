/*
 * Verifies the current PIN before a new one can be set. An entry equal to the activity's savedPin
 * clears the view and calls showSetPin. Any other entry shows an error and clears the view for
 * another attempt, with no limit on attempts.
 */
package app.zalrinex;

import com.andrognito.pinlockview.PinLockListener;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class PinUnlockListener implements PinLockListener {
    public final Like_PinLockActivity activity;

    @Override
    public void onEmpty() {
    }

    public PinUnlockListener(Like_PinLockActivity like_PinLockActivity) {
        this.activity = like_PinLockActivity;
    }

    @Override
    public void onComplete(String pin) {
        if (pin.equals(this.activity.savedPin)) {
            this.activity.pinLockView.resetPinLockView();
            this.activity.showSetPin();
        } else {
            this.activity.promptText.setText("Password Not Matched Password");
            this.activity.pinLockView.resetPinLockView();
        }
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }
}
