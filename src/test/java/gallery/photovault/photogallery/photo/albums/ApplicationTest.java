/*
 * Checks the application class and the ad helpers. The first test finds the Like_AppOpenManager
 * among the application's activity lifecycle callbacks. It then runs the startup provider and
 * launches the splash, and checks that the manager tracks that activity and starts a load that
 * produces no ad. It also checks that the static preferences editor writes to "VideoStatus". The
 * second test loads an interstitial through AdHelper, expects the progress dialog, and expects the
 * load to end in onAdFailedToLoad with ERROR_CODE_NO_FILL.
 */
package gallery.photovault.photogallery.photo.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.Extra.Like_Application;
import helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    /** As on a device: the manifest's startup provider starts the process lifecycle, then the launcher screen starts. */
    @Test
    public void appOpenManagerBeginsItsLoadWhenTheFirstScreenStarts() {
        Like_Application app = (Like_Application) RuntimeEnvironment.getApplication();
        Like_AppOpenManager manager = null;
        // Reads the application's private lifecycle-callback list by reflection. If more than one
        // manager is registered, the last one wins.
        for (Object callbacks : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof Like_AppOpenManager) {
                manager = (Like_AppOpenManager) callbacks;
            }
        }
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Running the startup provider alone does not start a load; loadCallback stays null until
        // a screen starts.
        assertNull(manager.loadCallback);
        Activity splash = Robolectric.buildActivity(Like_SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        assertNotNull(manager.loadCallback);
        assertSame(splash, manager.currentActivity);
        // After the posted work runs, no ad has been obtained and none is marked as showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);
        assertFalse(Like_AppOpenManager.isShowingAd);
        // commit writes synchronously, so reading the "VideoStatus" preferences right after it
        // shows the value.
        Like_Application.videoStatusEditor.putBoolean("seen", true).commit();
        assertTrue(app.getSharedPreferences("VideoStatus", Context.MODE_PRIVATE).getBoolean("seen", false));
    }

    @Test
    public void interstitialLoadEndsInItsFailureCallbackWithoutShowing() {
        // A one-element array lets the anonymous listener store the error code, because it can
        // only capture effectively final locals.
        int[] failure = {0};
        AdHelper.loadInterstitial(RuntimeEnvironment.getApplication(), new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The listener dismisses the dialog itself; the final assertion expects it to be
                // closed once the failure arrives.
                AdUtils.progressDialog.dismiss();
                failure[0] = errorCode;
            }
        });
        assertTrue(AdUtils.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, failure[0]);
        assertFalse(AdUtils.adLoader.isLoaded());
        assertFalse(AdUtils.progressDialog.isShowing());
    }
}
