package gallery.photovault.photogallery.photo.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gallery.photovault.photogallery.photo.albums.Extra.Like_Application;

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
}
