/* Ad service stand-in: no ad is ever loaded or shown (the real ad SDK is not served). */
package adsdk;

import android.content.Context;
import android.os.RemoteException;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final ManagerFactory managerFactory = new ManagerFactory();

    public static class ManagerFactory {
        public AdManager createAdManager(Context context, AdSizeInfo size, String adUnitId, AdapterCreator creator)
                throws RemoteException {
            return new AdManager();
        }
    }
}
