/*
 * Robolectric tests that drive the status saver screens from files on disk: the tests write files
 * into the status folders or the saver folder, then count the items in each tab, tap one and build
 * the activity from the Intent the tap started. The helpers work as a chain: put writes a file
 * whose bytes are its own name, page runs pending main-looper work and takes a tab's list, and tap
 * lays that list out, clicks one item and returns the Intent it started. The folders are static
 * fields of the main activity, so a test sees whatever an earlier test left unless the @Before
 * step removes it.
 */
package gallery.photovault.photogallery.photo.albums.whatsappstatussaver;

import static android.os.Looper.getMainLooper;
import static gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity.altStatusDir;
import static gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity.saverDir;
import static gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity.statusDir;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_PlayVideoActivity;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SavedActivity;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** The WhatsApp status saver, from its main screen as the main screens' entry opens it. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /** The folders are static: they outlive a test, and external storage is kept where they are. */
    @Before
    public void removeFolders() {
        // Runs before every test so leftover files cannot change the item counts that the tests
        // assert.
        gallery.photovault.photogallery.photo.albums.MediaStoreFixture.forgetFileProviderRoots();
        // External storage is pointed at the folder that holds saverDir, so the app's storage
        // lookups land where these tests write.
        ShadowEnvironment.setExternalStorageDirectory(saverDir.getParentFile().toPath());
        // Files go first because File.delete removes only an empty folder; a folder nested inside
        // one of these would stay, and its parent would stay with it.
        for (File dir : new File[]{statusDir, altStatusDir, saverDir}) {
            File[] files = dir.listFiles();
            // listFiles gives null when the folder does not exist yet, as on the first test, so
            // that case loops over an empty array.
            for (File file : files == null ? new File[0] : files) {
                file.delete();
            }
            dir.delete();
        }
    }

    /**
     * mkdirs also makes any missing parents. Writing the name as content gives each file distinct
     * bytes, so a copy check can tell which file was copied.
     */
    private static File put(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    /**
     * Idling first runs posted work, such as fragment commits and list loads, before the list is
     * read; the cast needs each tab fragment's root view to be the RecyclerView itself.
     */
    private static RecyclerView page(ViewPager pager, int position) {
        shadowOf(getMainLooper()).idle();
        return (RecyclerView) ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static Intent tap(Activity activity, ViewPager pager, int position, int item) {
        RecyclerView list = page(pager, position);
        // A RecyclerView binds view holders only after measure and layout; without them
        // findViewHolderForAdapterPosition gives null and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(item).itemView.performClick();
        // Gives the Intent the click started and takes it off the shadow's queue, or null if
        // nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Like_Wh_MainActivity openStatusSaver() {
        return Robolectric.buildActivity(Like_Wh_MainActivity.class).setup().get();
    }

    @Test
    public void statusTabsListImagesAndVideosOfBothFolders() throws IOException {
        put(statusDir, "a.jpg");
        put(statusDir, ".nomedia");
        put(altStatusDir, "b.png");
        put(altStatusDir, "c.mp4");
        Like_Wh_MainActivity activity = openStatusSaver();
        assertEquals(3, activity.tabLayout.getTabCount());
        // Two images from two folders, a.jpg in statusDir and b.png in altStatusDir; .nomedia and
        // the video c.mp4 are not counted in this tab.
        assertEquals(2, page(activity.viewPager, 0).getAdapter().getItemCount());
        activity.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Tab 1 holds the one video, c.mp4.
        assertEquals(1, page(activity.viewPager, 1).getAdapter().getItemCount());
    }

    @Test
    public void noStatusFolderGivesEmptyTabs() {
        // The @Before step deleted every folder, so both lists start from folders that do not
        // exist.
        Like_Wh_MainActivity activity = openStatusSaver();
        assertEquals(0, page(activity.viewPager, 0).getAdapter().getItemCount());
        assertEquals(0, page(activity.viewPager, 1).getAdapter().getItemCount());
    }

    @Test
    public void openStatusThenSaveShareAndBack() throws IOException {
        File status = put(altStatusDir, "s.jpg");
        Like_Wh_MainActivity main = openStatusSaver();
        Intent open = tap(main, main.viewPager, 0, 0);
        assertEquals(Like_Wh_SwipeImageActivity.class.getName(), open.getComponent().getClassName());
        // Building the activity from the captured Intent stands in for the system starting it,
        // with the same extras.
        Like_Wh_SwipeImageActivity swipe = Robolectric.buildActivity(Like_Wh_SwipeImageActivity.class, open).setup().get();
        // Opened from the status tab, with no delete extra, the action button reads Save.
        assertEquals("Save", ((TextView) swipe.findViewById(R.id.delete_save_word)).getText().toString());

        swipe.actionButton.performClick();
        shadowOf(getMainLooper()).idle(); // online: the interstitial fails, then the copy is made
        // The copy keeps the file name and must match byte for byte, and the original stays in
        // place.
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(new File(saverDir, "s.jpg").toPath()));
        assertTrue(status.exists());
        assertEquals("Status Saved SuccessFully...!", ShadowToast.getTextOfLatestToast());

        swipe.shareButton.performClick();
        // The share button starts a chooser, and the send Intent is read from inside it.
        Intent share = shadowOf(swipe).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        swipe.backButton.performClick();
        assertTrue(swipe.isFinishing());
    }

    @Test
    public void deleteSavedStatusOffline() throws IOException {
        put(saverDir, "x.jpg");
        put(saverDir, "y.jpg");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app is offline, so the delete below runs at once, with no
        // looper idle.
        shadowOf(manager).setActiveNetworkInfo(null);
        Like_Wh_MainActivity main = openStatusSaver();
        main.savedButton.performClick();
        ActivityController<Like_Wh_SavedActivity> savedScreen = Robolectric.buildActivity(Like_Wh_SavedActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Intent open = tap(savedScreen.get(), savedScreen.get().viewPager, 0, 0);
        // This extra from the saved screen turns the viewer's action button into Delete.
        assertTrue(open.getBooleanExtra("isDeleteVisible", false));
        Like_Wh_SwipeImageActivity swipe = Robolectric.buildActivity(Like_Wh_SwipeImageActivity.class, open).setup().get();
        assertEquals("Delete", ((TextView) swipe.findViewById(R.id.delete_save_word)).getText().toString());
        // The shown file is read from the viewer rather than assumed, because the order of x.jpg
        // and y.jpg in the list is not fixed here.
        File shown = new File(swipe.imagePaths.get(swipe.viewPager.getCurrentItem()));

        swipe.actionButton.performClick();
        assertFalse(shown.exists());
        assertTrue(swipe.isFinishing());
        // Pausing and resuming makes the saved screen list its folder again: two files less the
        // deleted one leaves 1.
        savedScreen.pause().resume();
        assertEquals(1, page(savedScreen.get().viewPager, 0).getAdapter().getItemCount());
    }

    @Test
    public void savedStatusesInTheirTabsAndBack() throws IOException {
        put(saverDir, "x.jpg");
        File video = put(saverDir, "v.mp4");
        Like_Wh_MainActivity main = openStatusSaver();
        main.savedButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Like_Wh_SavedActivity.class.getName(), intent.getComponent().getClassName());
        Like_Wh_SavedActivity saved = Robolectric.buildActivity(Like_Wh_SavedActivity.class, intent).setup().get();
        assertEquals(2, saved.tabLayout.getTabCount());
        // Of x.jpg and v.mp4 only the image is in tab 0.
        assertEquals(1, page(saved.viewPager, 0).getAdapter().getItemCount());
        saved.tabLayout.getTabAt(1).select();
        assertEquals(1, saved.viewPager.getCurrentItem());
        // A video in the saved screen passes its path in the playpath extra; the started component
        // is not checked here.
        assertEquals(video.getPath(), tap(saved, saved.viewPager, 1, 0).getStringExtra("playpath"));
        saved.backButton.performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void playVideoStatusPausesAndClosesAtTheEnd() throws IOException {
        // A video in statusDir appears in the main screen's second tab.
        File video = put(statusDir, "v.mp4");
        Like_Wh_MainActivity main = openStatusSaver();
        main.tabLayout.getTabAt(1).select();
        Intent play = tap(main, main.viewPager, 1, 0);
        assertEquals(Like_Wh_PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        ActivityController<Like_Wh_PlayVideoActivity> player = Robolectric.buildActivity(Like_Wh_PlayVideoActivity.class, play).setup();
        // ShadowVideoView records the path it was given and the last start or pause call.
        ShadowVideoView view = shadowOf(player.get().videoView);
        assertEquals(video.getPath(), view.getVideoPath());
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
        player.pause();
        assertEquals(ShadowVideoView.PAUSE, view.getCurrentVideoState());
        // The completion listener is called directly with a null player, as at the end of
        // playback, and the player must finish.
        view.getOnCompletionListener().onCompletion(null);
        assertTrue(player.get().isFinishing());
    }
}
