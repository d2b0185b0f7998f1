/*
 * Shows an app-open ad each time the whole process comes to the foreground, using
 * ProcessLifecycleOwner's ON_START event. The constructor registers this object for both the
 * process lifecycle and per-activity callbacks; the activity callbacks only track which activity
 * is current, so show() has a host. When no fresh ad is held, showAdIfAvailable starts a load
 * instead. The static setters setAppOpenAd and setLoadTime let outside classes, such as the load
 * callback, store the loaded ad and its time.
 */
package gallery.photovault.photogallery.photo.albums.Extra;

import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.Date;

import app.gallery.ads.OpenAdCallback;
import app.gallery.ads.OpenAdFullScreenCallback;
import app.gallery.ads.AdUtils;

public class Like_AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static so callback classes can mark that an ad is on screen; while it is true,
     * showAdIfAvailable does not show another ad.
     */
    public static boolean isShowingAd = false;
    public final Like_Application application;
    /**
     * Set when an activity starts or resumes and cleared when one is destroyed; this is the
     * activity passed to show().
     */
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    public Like_AppOpenManager(Like_Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // No request is made while a fresh ad is held, so returning to the foreground repeatedly
        // does not replace a usable ad.
        if (!isAdAvailable()) {
            this.loadCallback = new OpenAdCallback(this);
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("YOUR_TEST_DEVICE_ID");
            AdRequest adRequest = builder.build();
            AppOpenAd.load(this.application, AdUtils.appOpenAdUnitId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
        }
    }

    // a loaded ad is only used within four hours of loading
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000. While loadTime is still 0, the difference is the
        // whole current time, so the check fails until a load time is stored.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    public void showAdIfAvailable() {
        // When an ad is already showing or none is fresh, control falls through to loadAd, which
        // itself returns early if a fresh ad is held.
        if (!isShowingAd && isAdAvailable()) {
            OpenAdFullScreenCallback callback = new OpenAdFullScreenCallback(this);
            this.appOpenAd.setFullScreenContentCallback(callback);
            this.appOpenAd.show(this.currentActivity);
            return;
        }
        loadAd();
    }

    /**
     * Returns the stored value so callers can use the assignment inline.
     */
    public static long setLoadTime(Like_AppOpenManager appOpenManager, long loadTime) {
        appOpenManager.loadTime = loadTime;
        return loadTime;
    }

    public static AppOpenAd setAppOpenAd(Like_AppOpenManager appOpenManager, AppOpenAd appOpenAd) {
        appOpenManager.appOpenAd = appOpenAd;
        return appOpenAd;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }
}
