package gallery.photovault.photogallery.photo.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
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
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Like_Application);
        Like_Application.videoStatusEditor.putBoolean("seen", true).commit();
        assertTrue(app.getSharedPreferences("VideoStatus", Context.MODE_PRIVATE).getBoolean("seen", false));
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() > 0);
    }

    @Test
    public void interstitialLoadEndsInFailureCallbackWithoutShowing() {
        Context app = RuntimeEnvironment.getApplication();
        int[] failure = {0};
        AdUtils.progressDialog = new ProgressDialog(app);
        AdUtils.adLoader = AdHelper.createAdLoader(AdUtils.progressDialog, app);
        assertTrue(AdUtils.progressDialog.isShowing());
        AdUtils.adLoader.a.a(new fc.ina(AdHelper.createAdConfig(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "device")));
        // every flow sets its listener after it starts the load
        AdUtils.adLoader.a(new c_2() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdUtils.progressDialog.dismiss();
                failure[0] = errorCode;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, failure[0]);
        assertFalse(AdUtils.adLoader.isLoaded());
        assertFalse(AdUtils.progressDialog.isShowing());
    }
}
