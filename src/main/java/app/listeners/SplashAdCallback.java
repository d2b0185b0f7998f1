/*
 * Splash interstitial listener that shows the ad once it loads, and on failure or close goes to
 * the main screen and finishes the splash.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;

public class SplashAdCallback extends AdListener {
    public final Like_SplashActivity activity;

    @Override
    public void onAdLoaded() {
        // Unlike the main-screen callbacks, it touches neither the progress dialog nor
        // isShowingAd.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.adLoader.show();
        }
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        // onAdLoaded never navigates, so leaving the splash depends on this callback or onAdClosed
        // firing, and both finish the splash.
        activity.startActivity(new Intent(activity, Like_MainActivity.class));
        activity.finish();
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Like_MainActivity.class));
        activity.finish();
    }

    public SplashAdCallback(Like_SplashActivity splashActivity) {
        activity = splashActivity;
    }

}
