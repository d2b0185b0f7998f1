package app.zalrinex;

import android.os.Handler;

import pinlock.PinCallback;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class PinWelcomeListener implements PinCallback {
    public final Like_PinLockActivity activity;

    @Override
    public void onPinEvent() {
    }

    public PinWelcomeListener(Like_PinLockActivity like_PinLockActivity) {
        this.activity = like_PinLockActivity;
    }
//welcome screen
    @Override
    public void onPasswordEntered(String str) {
        if (str.equals(this.activity.savedPin)) {
            this.activity.promptText.setText("Welcome");
            new Handler().postDelayed(new GalleryLaunchRunnable(this), 500);
        } else {
            this.activity.promptText.setText("Invalid Password");
            this.activity.pinLockView.resetPinLockView();
        }
    }

    @Override
    public void onPasswordError(int i, String str) {
    }
}
