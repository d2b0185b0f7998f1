/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package adsdk;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdImpl extends AppOpenAd {
    public final CallbackHolder callbackHolder = new CallbackHolder();

    @Override
    public void show(Activity activity) {
    }

    public static class CallbackHolder {
        public FullScreenContentCallback callback;
    }
}
