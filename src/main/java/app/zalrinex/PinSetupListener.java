package app.zalrinex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import pinlock.PinCallback;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class PinSetupListener implements PinCallback {
    public final Like_PinLockActivity activity;

    @Override
    public void onPinEvent() {
    }

    public PinSetupListener(Like_PinLockActivity like_PinLockActivity) {
        this.activity = like_PinLockActivity;
    }

    @Override
    public void onPasswordEntered(String str) {
        if (this.activity.isSettingPin) {
            this.activity.newPin = str;
            this.activity.pinLockView.resetPinLockView();
            this.activity.promptText.setText("Confirm Your Password");
            this.activity.isSettingPin = false;
        } else if (str.equals(this.activity.newPin)) {
            this.activity.promptText.setText("Set Password SuccessFully");
            SharedPreferences.Editor edit = this.activity.getSharedPreferences("pinlockinfo", Context.MODE_PRIVATE).edit();
            edit.putString("pinpassword", str);
            edit.commit();
            new Handler().postDelayed(new PinSetupLaunchRunnable(this), 500);
        } else {
            this.activity.promptText.setText("Password Not Matched");
            this.activity.pinLockView.resetPinLockView();
        }
    }

    @Override
    public void onPasswordError(int i, String str) {
    }
}
