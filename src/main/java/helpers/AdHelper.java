package helpers;

import android.app.ProgressDialog;
import android.content.Context;

import Bb.c_2;
import adloader.AdLoader;
import adsdk.AdRequest;
import app.gallery.ads.AdUtils;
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

    /** A flow's whole interstitial: the "LoadingAd..." dialog, the load, and the callback that goes on after it. */
    public static void loadInterstitial(Context context, c_2 callback) {
        AdUtils.progressDialog = new ProgressDialog(context);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);
        AdUtils.adLoader = createAdLoader(AdUtils.progressDialog, context);
        AdUtils.adLoader.a.loadAd(new AdRequest(createAdConfig(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB")));
        AdUtils.adLoader.setAdListener(callback);
    }
}
