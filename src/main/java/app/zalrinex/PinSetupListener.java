/*
 * Two-step PIN setup on the PIN lock view. The first complete entry is kept in the activity's
 * newPin, and the second entry must match it before the PIN is saved and PinSetupLaunchRunnable is
 * posted. All of the state lives on the activity: isSettingPin selects the step and promptText
 * shows progress.
 */
package app.zalrinex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.andrognito.pinlockview.PinLockListener;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class PinSetupListener implements PinLockListener {
    public final Like_PinLockActivity activity;

    @Override
    public void onEmpty() {
    }

    public PinSetupListener(Like_PinLockActivity like_PinLockActivity) {
        this.activity = like_PinLockActivity;
    }

    @Override
    public void onComplete(String pin) {
        if (this.activity.isSettingPin) {
            this.activity.newPin = pin;
            this.activity.pinLockView.resetPinLockView();
            this.activity.promptText.setText("Confirm Your Password");
            // Clearing the flag makes the next complete entry a confirmation of newPin.
            this.activity.isSettingPin = false;
        } else if (pin.equals(this.activity.newPin)) {
            this.activity.promptText.setText("Set Password SuccessFully");
            SharedPreferences.Editor edit = this.activity.getSharedPreferences("pinlockinfo", Context.MODE_PRIVATE).edit();
            edit.putString("pinpassword", pin);
            // commit writes synchronously, so the PIN is stored before the delayed launch 500 ms
            // later.
            edit.commit();
            new Handler().postDelayed(new PinSetupLaunchRunnable(this), 500);
        } else {
            this.activity.promptText.setText("Password Not Matched");
            // isSettingPin stays false, so the next entry is checked again against the same newPin
            // instead of starting over.
            this.activity.pinLockView.resetPinLockView();
        }
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }
}
