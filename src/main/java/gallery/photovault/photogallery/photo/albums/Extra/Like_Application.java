/*
 * Runs process-wide setup once when the app starts. It opens the "VideoStatus" preferences into
 * static fields, limits the package logger, starts the Mobile Ads SDK and creates the app-open ad
 * manager, which keeps itself reachable by registering with the application and process
 * lifecycles.
 */
package gallery.photovault.photogallery.photo.albums.Extra;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.gallery.ads.AdSdkInitializer;

import cache.MediaCache;

public class Like_Application extends Application {

    public static SharedPreferences videoStatusPrefs;
    public static SharedPreferences.Editor videoStatusEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        Like_Application.videoStatusPrefs =
                getSharedPreferences("VideoStatus", MODE_PRIVATE);
        Like_Application.videoStatusEditor =
                videoStatusPrefs.edit();
        Like_Application.videoStatusEditor.commit();

        Logger logger = Logger.getLogger(getPackageName());
        logger.setLevel(Level.WARNING);
        // Only WARNING and above pass, and they go only to handlers on this logger, not to those
        // of its parents.
        logger.setUseParentHandlers(false);
        AdSdkInitializer callBack = new AdSdkInitializer(this);
        MobileAds.initialize(this, callBack);
        // The instance is not stored here; its constructor registers it with the application and
        // ProcessLifecycleOwner, which keep the reference.
        new Like_AppOpenManager(this);
    }

    /**
     * Reads the default shared preferences and returns false when the key has never been written.
     */
    public static boolean isSettingEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(MediaCache.settingKey, false);
    }
}
