package app.zalrinex;

import pinlock.PinCallback;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class PinUnlockListener implements PinCallback {
    public final Like_PinLockActivity activity;

    @Override
    public void onPinEvent() {
    }

    public PinUnlockListener(Like_PinLockActivity like_PinLockActivity) {
        this.activity = like_PinLockActivity;
    }

    @Override
    public void onPasswordEntered(String str) {
        if (str.equals(this.activity.savedPin)) {
            this.activity.pinLockView.resetPinLockView();
            this.activity.showSetPin();
        } else {
            this.activity.promptText.setText("Password Not Matched Password");
            this.activity.pinLockView.resetPinLockView();
        }
    }

    @Override
    public void onPasswordError(int i, String str) {
    }
}
