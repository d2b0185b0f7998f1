package app.gallery.ads;

import android.content.Context;

import adsdk.AdSdkManager;

/** Nothing waits on the ad SDK's start. */
public class AdSdkInitializer implements AdSdkManager.InitializationListener {
    public final Context context;

    public AdSdkInitializer(Context context) {
        this.context = context;
    }

    @Override
    public void onInitializationComplete() {
    }
}
