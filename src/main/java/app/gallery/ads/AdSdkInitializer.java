/*
 * Receives the ad SDK's initialization callback but keeps neither the context nor the returned
 * status.
 */
package app.gallery.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Nothing waits on the ad SDK's start. */
public class AdSdkInitializer implements OnInitializationCompleteListener {
    public AdSdkInitializer(Context context) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
