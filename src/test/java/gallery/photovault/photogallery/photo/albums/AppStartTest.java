/*
 * Runs the app from its launch intent and follows each started screen, up to ten. Each screen is
 * built by class name from the intent the previous one started. Dexter permission screens are
 * passed through but never recorded as shown. The last recorded screen is measured, drawn to a
 * bitmap and saved as a PNG.
 */
package gallery.photovault.photogallery.photo.albums;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: runs the launcher activity as a user would and follows the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs the androidx startup provider as the manifest would on a device, before any screen
        // starts.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MediaStoreFixture.install();
        long now = System.currentTimeMillis();
        MediaStoreFixture.add("DCIM/Camera/IMG_0001.jpg", now - 60000);
        MediaStoreFixture.add("DCIM/Camera/IMG_0002.jpg", now - 120000);
        MediaStoreFixture.add("DCIM/Camera/VID_0001.mp4", now - 180000);
        MediaStoreFixture.add("Pictures/Screenshots/Screenshot_1.png", now - 240000);
        MediaStoreFixture.add("Download/funny.gif", now - 300000);
        MediaStoreFixture.add("Movies/trip.mp4", now - 360000);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        // Stops when a screen starts nothing in its waiting window, or after ten screens.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            if (!activity.getClass().getName().startsWith("com.karumi.dexter")) {
                shown = activity;
            }
            // up to 3 s: posted and delayed work, network answers and background loads
            intent = null;
            // Each round runs 100 ms of looper time plus a 50 ms real sleep; 60 rounds come to
            // about 6 s of looper time.
            for (int wait = 0; wait < 60 && intent == null; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("Showing: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Lays out at the measured size so every child has bounds before it is drawn.
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. PNG is lossless, so the quality argument
        // of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
