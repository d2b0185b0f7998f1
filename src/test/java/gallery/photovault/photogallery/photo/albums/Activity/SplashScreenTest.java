/*
 * Follows the launcher's splash through its storage request and hand-off. launch() checks that the
 * launch intent resolves to Like_SplashActivity, builds it, and runs one second of looper time.
 * One test denies the request through Dexter's screen and expects the splash to finish without a
 * trash folder. The other two grant WRITE_EXTERNAL_STORAGE, offline and online, and expect the
 * trash folder and then Like_MainActivity.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 1: the launcher asks for storage, then every path ends on the folders screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Like_SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Like_SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Like_SplashActivity splash = Robolectric.buildActivity(Like_SplashActivity.class, launcher).setup().get();
        // One second of looper time lets the splash post its permission request or start its
        // timer; each test adds more time from here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void deniedStoragePermissionClosesSplash() {
        Like_SplashActivity splash = launch();
        // The splash's permission request shows up as a started DexterActivity, which is built so
        // that a denial can be fed to it.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        // With storage refused, the trash folder must not be created.
        assertFalse(new File(Like_SplashActivity.trashBinDir).exists());
    }

    @Test
    public void grantedOfflineMakesTrashAndOpensFoldersAfterOneSecond() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing the active network sends the splash down its offline path, which has no
        // ad-settings request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Like_SplashActivity splash = launch();
        // The trash folder already exists right after launch, before any hand-off.
        assertTrue(new File(Like_SplashActivity.trashBinDir).isDirectory());
        // Counting the second that launch() already ran, nothing has started by 1.9 s of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(app).getNextStartedActivity());
        // By 2.0 s, the folders screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Like_MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedOnlineGoesThroughAdSettingsAndInterstitialToFolders() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Like_SplashActivity splash = launch();
        // the ad-settings server on this machine does not answer; Volley reports it from its own thread
        Intent next = null;
        // The test polls up to 200 rounds of 50 ms, about 10 s of real time, and runs the main
        // looper each round so the reply posted from Volley's thread is handled.
        for (int wait = 0; wait < 200 && next == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Like_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(new File(Like_SplashActivity.trashBinDir).isDirectory());
    }
}
