/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package com.google.android.gms.ads.appopen;

import android.app.Activity;

public abstract class AppOpenAd {
    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
