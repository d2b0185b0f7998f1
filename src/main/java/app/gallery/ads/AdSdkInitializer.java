package app.gallery.ads;

import android.content.Context;

import adsdk.AdSdkManager;

/** Nothing waits on the ad SDK's start. */
public class AdSdkInitializer implements AdSdkManager.InitializationListener {
    public AdSdkInitializer(Context context) {
    }

    @Override
    public void onInitializationComplete() {
    }
}
