package helpers;

import android.app.ProgressDialog;
import android.content.Context;

import adloader.AdLoader;
import fc.lna;

/** The steps every interstitial flow starts with. */
public class AdHelper {
    /** Shows the flow's "LoadingAd..." dialog and makes the interstitial. */
    public static AdLoader createAdLoader(ProgressDialog progressDialog, Context context) {
        progressDialog.show();
        return new AdLoader(context);
    }

    public static lna createAdConfig(AdLoader adLoader, String adUnitId, String testDevice) {
        adLoader.setAdUnitId(adUnitId);
        lna config = new lna();
        config.addTestDevice(testDevice);
        return config;
    }
}
