/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package adsdk;

import android.os.RemoteException;

/** The app-open load: it never calls back. */
public class AdManager {
    public void setOrientation(AdOrientation orientation) {
    }

    public void setLoadCallback(LoadCallbackWrapper callback) {
    }

    public void loadAd(AdRequest request) throws RemoteException {
    }
}
