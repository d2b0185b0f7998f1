package helpers;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.gallery.ads.AdUtils;

/** The steps every interstitial flow starts with. */
public class AdHelper {
    /** Shows the flow's "LoadingAd..." dialog and makes the interstitial. */
    public static InterstitialAd createInterstitial(ProgressDialog progressDialog, Context context) {
        progressDialog.show();
        return new InterstitialAd(context);
    }

    public static AdRequest.Builder createRequestBuilder(InterstitialAd interstitial, String adUnitId, String testDevice) {
        interstitial.setAdUnitId(adUnitId);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(testDevice);
        return builder;
    }

    /** A flow's whole interstitial: the "LoadingAd..." dialog, the load, and the callback that goes on after it. */
    public static void loadInterstitial(Context context, AdListener callback) {
        AdUtils.progressDialog = new ProgressDialog(context);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);
        AdUtils.adLoader = createInterstitial(AdUtils.progressDialog, context);
        AdUtils.adLoader.loadAd(createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB").build());
        AdUtils.adLoader.setAdListener(callback);
    }
}
