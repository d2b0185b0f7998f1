/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import Bb.c_2;
import adsdk.AdRequest;

/** An interstitial whose every load fails with NO_FILL (3), posted to the main looper. */
public class AdLoader {
    public final Delegate a = new Delegate();
    public final Delegate ad = a, delegate = a, interstitial = a, loader = a, adLoader = a;
    private c_2 listener;

    public AdLoader(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setCallback(c_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean a() {
        return false;
    }

    public class Delegate {
        /** Callers set the listener after they start the load: it is read when the failure runs. */
        public void loadAd(AdRequest request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.b(3);
                }
            });
        }

        public void load(AdRequest request) {
            loadAd(request);
        }

        public void a(AdRequest request) {
            loadAd(request);
        }

        public void show() {
        }

        public void c() {
        }
    }
}
