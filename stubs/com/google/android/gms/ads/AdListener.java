/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package com.google.android.gms.ads;

/** The interstitial listener. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
