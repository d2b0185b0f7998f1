package gallery.photovault.photogallery.photo.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import Bb.c_2;
import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.Extra.Like_Application;
import helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void onCreateSetsUpPrefsAndAppOpenManager() {
        Like_Application app = (Like_Application) RuntimeEnvironment.getApplication();
        // the process lifecycle outlives each test's application: count what this onCreate adds
        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = lifecycle.getObserverCount();
        app.onCreate();
        assertEquals(observers + 1, lifecycle.getObserverCount());
        Like_Application.videoStatusEditor.putBoolean("seen", true).commit();
        assertTrue(app.getSharedPreferences("VideoStatus", Context.MODE_PRIVATE).getBoolean("seen", false));
    }

    @Test
    public void interstitialLoadEndsInItsFailureCallbackWithoutShowing() {
        int[] failure = {0};
        AdHelper.loadInterstitial(RuntimeEnvironment.getApplication(), new c_2() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdUtils.progressDialog.dismiss();
                failure[0] = errorCode;
            }
        });
        assertTrue(AdUtils.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, failure[0]);
        assertFalse(AdUtils.adLoader.isLoaded());
        assertFalse(AdUtils.progressDialog.isShowing());
    }
}
