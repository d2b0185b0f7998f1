/*
 * Robolectric tests for Like_SliderActivity, the full-screen pager opened from the folder screen,
 * the date-wise screen and the recent screen. They check which list the pager shows, that it
 * starts on the tapped item, that taps hide and show the bars, and that pages and the details
 * sheet come back after recreation. They also cover the favourite toggle, share intents, the
 * details sheet for a video, moving a file to trash while offline, merging an edited photo into
 * the lists, and starting video playback. Each test starts from FolderFixture.install(). Most
 * assertions read static lists on Like_MainActivity, Like_MainActivity2 and Like_RecentActivity,
 * which these activities share.
 */
package gallery.photovault.photogallery.photo.albums;

import static gallery.photovault.photogallery.photo.albums.FolderFixture.a;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.b;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.paths;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.row;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import app.gallery.ads.FavoritesStore;
import app.preview.MediaInfoDialogFragment;
import app.preview.MediaPageFragment;
import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_PlayVideoActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_RecentActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import storage.MediaRegistrar;

@RunWith(RobolectricTestRunner.class)
public class SliderActivityTest {
    /**
     * Robolectric's application, used as the context for intents and as the place where the video
     * details sheet and the play button record the activities they start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test gets the fixture's folders, files and lists before
        // it builds an activity.
        FolderFixture.install();
    }

    /**
     * setup() runs the activity through its start-up lifecycle. Idling the main looper afterwards
     * lets posted paging and fragment work finish before any assertion. The controller is returned
     * rather than the activity so a test can call recreate() on it.
     */
    private static ActivityController<Like_SliderActivity> viewer(Intent intent) {
        ActivityController<Like_SliderActivity> controller = Robolectric.buildActivity(Like_SliderActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Opens the viewer as an item tap of the date-wise screen does (PhotoItemClickListener's extras). */
    private Like_SliderActivity viewerOf(String path) {
        // Only the citem path changes between the tests that use this helper; the four date flags
        // are always the same.
        return viewer(new Intent(app, Like_SliderActivity.class).putExtra("citem", path).putExtra("isdateall", true)
                .putExtra("isdateimage", false).putExtra("isdatevideo", false).putExtra("isdategif", false)).get();
    }

    /**
     * Indexes slider.items by the pager's current position, so it only gives the right path while
     * items is in the adapter's order.
     */
    private static String shownPath(Like_SliderActivity slider) {
        return slider.items.get(slider.viewPager.getCurrentItem()).path;
    }

    /**
     * Looks only at attached fragments, so it returns null for a page the pager has not created.
     */
    private static MediaPageFragment page(Like_SliderActivity slider, String path) {
        for (Fragment fragment : slider.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MediaPageFragment && path.equals(((MediaPageFragment) fragment).path)) {
                return (MediaPageFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void viewerPagesTheCallersListFromTheTappedItem() {
        // The extras come from the real item click listener on the folder screen, not from the
        // test, because the started intent is passed straight to viewer.
        Like_DisplayItemActivity folder = DisplayItemActivityTest.open("isallitem");
        row(folder.recyclerView, folder.displayedItems, v).performClick();
        ActivityController<Like_SliderActivity> controller = viewer(shadowOf(folder).getNextStartedActivity());
        Like_SliderActivity slider = controller.get();
        // v is at index 2 of the four-item list, so the pager must open on position 2 rather than
        // 0.
        assertEquals(Arrays.asList(a, b, v, FolderFixture.g), paths(slider.items));
        assertEquals(v, shownPath(slider));

        View photo = page(slider, v).photoView;
        photo.performClick();
        assertEquals(View.GONE, slider.findViewById(R.id.top_bar).getVisibility());
        assertEquals(View.GONE, slider.findViewById(R.id.bottom_bar).getVisibility());
        photo.performClick();
        assertEquals(View.VISIBLE, slider.findViewById(R.id.bottom_bar).getVisibility());
        // the pages and the details sheet come back after a rotation
        slider.detailsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        slider = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page(slider, v).photoView);
        // The sheet is found by its fragment tag. Its path must still be v after recreation.
        assertEquals(v, ((MediaInfoDialogFragment) slider.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment")).path);

        // isdateimage is true here, and assertSame shows that the viewer uses the same
        // Like_MainActivity2.imageList object, not a copy.
        Like_SliderActivity dateWise = viewer(new Intent(app, Like_SliderActivity.class).putExtra("citem", b)
                .putExtra("isdateall", false).putExtra("isdateimage", true)).get();
        assertSame(Like_MainActivity2.imageList, dateWise.items);
        assertEquals(b, shownPath(dateWise));

        Like_RecentActivity recent = Robolectric.buildActivity(Like_RecentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The RecyclerView has no child views until it is measured and laid out, so getChildAt(1)
        // would return null without these two calls.
        recent.recyclerView.measure(720, 2000);
        recent.recyclerView.layout(0, 0, 720, 2000);
        recent.recyclerView.getChildAt(1).performClick();
        Intent fromRecent = shadowOf(recent).getNextStartedActivity();
        Like_SliderActivity recentViewer = viewer(fromRecent).get();
        // Like the date-wise case, the recent viewer must share Like_RecentActivity.allItems
        // itself and open on the path named by the intent's citem extra.
        assertSame(Like_RecentActivity.allItems, recentViewer.items);
        assertEquals(fromRecent.getStringExtra("citem"), shownPath(recentViewer));
    }

    @Test
    public void favouriteToggleAndShare() {
        Like_SliderActivity slider = viewerOf(a);
        // The first tap stores exactly [a] and swaps in the filled heart. The second tap empties
        // Like_MainActivity.favorites and restores the outlined heart.
        slider.likeIcon.performClick();
        assertEquals(Arrays.asList(a), new FavoritesStore().getFavorites(app));
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(slider.likeIcon.getDrawable()).getCreatedFromResId());
        slider.likeIcon.performClick();
        assertTrue(Like_MainActivity.favorites.isEmpty());
        assertEquals(R.drawable.ic_favorite_border_black_24dp, shadowOf(slider.likeIcon.getDrawable()).getCreatedFromResId());

        slider.shareButton.performClick();
        // Share starts a chooser, so the actual send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(slider).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void detailsSheetOfAVideoAndShareToWhatsApp() {
        // Registers a 65000 ms duration for v, so the sheet must show 1:05 (65 s = 1 min 5 s).
        // duration_row must be visible for a video.
        ShadowMediaMetadataRetriever.addMetadata(v, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        Like_SliderActivity slider = viewerOf(v);
        slider.detailsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ((MediaInfoDialogFragment) slider.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog();
        assertEquals("c.mp4", ((TextView) sheet.findViewById(R.id.info_name)).getText().toString());
        assertEquals(v, ((TextView) sheet.findViewById(R.id.info_path)).getText().toString());
        assertEquals("64 B", ((TextView) sheet.findViewById(R.id.info_size)).getText().toString());
        assertEquals("1:05", ((TextView) sheet.findViewById(R.id.info_duration)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.duration_row).getVisibility());

        sheet.findViewById(R.id.share_whatsapp).performClick();
        // This start is read from the application's shadow, not from the activity's, because that
        // is where the sheet's share button records it.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("video/*", share.getType());
    }

    @Test
    public void deleteToTrashOffline() {
        Like_SliderActivity slider = viewerOf(b);
        // A null active network means offline, so this test covers the branch where the delete
        // confirmation goes straight to the move.
        shadowOf((ConnectivityManager) slider.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        slider.deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The file keeps its name inside trashBinDir. The registrar's first record points at the
        // trashed copy, b is removed from allMediaList and from the first folder, and the viewer
        // finishes.
        File trashed = new File(Like_SplashActivity.trashBinDir, "b.png");
        assertTrue(trashed.exists());
        assertFalse(new File(b).exists());
        assertEquals(trashed.getAbsolutePath(), new MediaRegistrar(app).getRecords().get(0).path);
        assertEquals(Arrays.asList(a, v, FolderFixture.g), paths(Like_MainActivity2.allMediaList));
        assertEquals(Arrays.asList(a), paths(Like_MainActivity.imageFolderList.get(0).items));
        assertTrue(slider.isFinishing());
        assertEquals("File Deleted SuccessFully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editedPhotoJoinsTheLists() {
        Like_SliderActivity slider = viewerOf(b);
        slider.editButton.performClick();
        // The editor is started for a result. pendingPath already holds the output path before the
        // editor runs.
        ShadowActivity.IntentForResult editor = shadowOf(slider).getNextStartedActivityForResult();
        assertEquals(231, editor.requestCode);
        String edited = slider.pendingPath;
        // The editor activity is really built from the captured intent so it produces a result
        // code and data to hand back to the slider.
        EditImageActivity editing = Robolectric.buildActivity(EditImageActivity.class, editor.intent).setup().get();
        // Setting the edited file's time one minute after the fixture's noon makes it the newest
        // image, which the assertions below expect at index 0 of each list.
        assertTrue(new File(edited).setLastModified(FolderFixture.noon + 60_000));
        // Delivers the editor's result to the slider as if the editor had returned. The idle then
        // lets the slider's list update run.
        shadowOf(slider).receiveResult(editor.intent, shadowOf(editing).getResultCode(), shadowOf(editing).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(edited, Like_MainActivity2.allMediaList.get(0).path);
        assertEquals(edited, Like_MainActivity2.imageList.get(0).path);
        assertEquals(edited, Like_MainActivity.allFolderList.get(0).items.get(0).path);
        assertEquals(edited, shownPath(slider));
        // The video list must still hold only v after the image edit.
        assertEquals(Arrays.asList(v), paths(Like_MainActivity2.videoList));
    }

    @Test
    public void playAVideo() {
        Like_SliderActivity slider = viewerOf(v);
        MediaPageFragment page = page(slider, v);
        // For a video the page shows a play button and the slider hides its edit button.
        assertEquals(View.VISIBLE, page.playButton.getVisibility());
        assertEquals(View.GONE, slider.editButton.getVisibility());
        page.playButton.performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(v, play.getStringExtra("playpath"));
        // The player is built from the intent the play button started. Its VideoView must have v's
        // path and be in the START state.
        Like_PlayVideoActivity player = Robolectric.buildActivity(Like_PlayVideoActivity.class, play).setup().get();
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals(v, video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
