/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package adsdk;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class LoadCallbackWrapper {
    public LoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
    }
}
