/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package adsdk;

import android.content.Context;

public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appId, InitializationListener listener) {
    }

    public interface InitializationListener {
        void onInitializationComplete();
    }
}
