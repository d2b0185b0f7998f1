/*
 * Drives the folders screen end to end under Robolectric. setUp grants storage, zeroes the static
 * tap counter and seeds seven media entries across Camera, Download and Movies. open() walks from
 * the launcher through the splash into Like_MainActivity, keeps its controller in mainScreen and
 * waits for the adapter. The helpers read the adapter's folder list, fetch laid-out rows, pick
 * popup entries by title, and delete in an opened folder screen before resuming the same folders
 * screen. The tests check counts, filters, search, launch extras and ad pacing, the camera flow
 * and the WhatsApp entry.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.FolderFixture;
import gallery.photovault.photogallery.photo.albums.MediaStoreFixture;
import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;
import model.MediaFolder;
import model.MediaItem;

/** Jobs 2 to 6: the folders screen, reached from the launcher over photos, videos and GIFs in three folders. */
@RunWith(RobolectricTestRunner.class)
public class FoldersScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setUp dates each entry from this instant, one minute apart, so newest first runs IMG_1,
     * IMG_2, VID_1, cat, dog, menu, trip; that is why IMG_1 is expected as Camera's first item.
     */
    private final long now = System.currentTimeMillis();
    /**
     * Set by open(), so open() must run before deleteInOpenedFolder; that helper pauses, stops,
     * restarts and resumes this same instance.
     */
    private ActivityController<Like_MainActivity> mainScreen;

    @Before
    public void setUp() throws Exception {
        // With storage already granted, the splash does not start the Dexter permission screen
        // (see SplashScreenTest), so open() can go straight to the folders screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The counter is static, so it is zeroed here; the ad-pacing test counts its sixth tap
        // from this zero.
        Like_MainActivity.clickCount = 0;
        MediaStoreFixture.install();
        // Camera gets two jpgs and an mp4, Download two gifs and a jpg, and Movies one mp4. That
        // gives Camera 3, Download 3, Movies 1 for All; Camera 2, Download 1 for Images; Camera 1,
        // Movies 1 for Videos; and Download 2 for GIFs.
        MediaStoreFixture.add("DCIM/Camera/IMG_1.jpg", now - 60000);
        MediaStoreFixture.add("DCIM/Camera/IMG_2.jpg", now - 120000);
        MediaStoreFixture.add("DCIM/Camera/VID_1.mp4", now - 180000);
        MediaStoreFixture.add("Download/cat.gif", now - 240000);
        MediaStoreFixture.add("Download/dog.gif", now - 300000);
        MediaStoreFixture.add("Download/menu.jpg", now - 360000);
        MediaStoreFixture.add("Movies/trip.mp4", now - 420000);
    }

    /** From the launcher through the splash (offline, so no ad request), until the folders are shown. */
    private Like_MainActivity open() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored after the splash; later tests, such
        // as the WhatsApp one, need the device online again.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Like_SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Two seconds of main-looper time is enough for the splash's delayed hand-off, which
        // SplashScreenTest finds within two seconds of launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // getNextStartedActivity consumes the splash's start request, and the folders screen is
        // built from it just as the system would.
        mainScreen = Robolectric.buildActivity(Like_MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Like_MainActivity main = mainScreen.get();
        // The adapter is only set once loading finishes, so it is polled instead of being read
        // right after setup().
        waitFor(() -> main.mediaAdapter != null);
        return main;
    }

    /**
     * Each round sleeps 20 ms of real time, for work on other threads, and runs 20 ms of looper
     * time, for posted work. That is up to 100 rounds, about two seconds. The final assertTrue
     * fails the test if the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int wait = 0; wait < 100 && !done.getAsBoolean(); wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds each folder as "name count", for example "Camera 3", from the adapter's data rather
     * than its views, so folders that are not laid out are still counted.
     */
    private static List<String> shown(Like_MainActivity main) {
        List<String> rows = new ArrayList<>();
        for (MediaFolder folder : main.mediaAdapter.items) {
            rows.add(folder.name + " " + folder.items.size());
        }
        return rows;
    }

    private static View row(Like_MainActivity main, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
        // position, so the helper waits for it.
        waitFor(() -> main.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return main.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void chooseFilter(Like_MainActivity main, String title) {
        main.filterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup the filter button opens is the newest window in the window manager, so the
        // last view in this list is its root.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        ListView list = findList(windows.get(windows.size() - 1));
        // Every menu item whose title matches is clicked. An unknown title clicks nothing, and the
        // caller's next assertion catches that.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                list.performItemClick(null, i, i);
            }
        }
        // Runs the work that the click posted, so the adapter shows the filtered folders before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first and returns the first ListView found, or null if the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** In the folder that the last tap opened, deletes the items from..to (newest first), then returns here. */
    private void deleteInOpenedFolder(int from, int to) {
        // The folders screen goes through pause and stop as it would when another screen covers
        // it, so the restart and resume below run its return path.
        mainScreen.pause().stop();
        // Uses the intent from the caller's last row tap; getNextStartedActivity consumes it, so
        // the tap must come just before this call.
        Like_DisplayItemActivity folder = Robolectric.buildActivity(Like_DisplayItemActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // subList excludes the to index, and its contents are copied first so the loop keeps its
        // own list of targets. For example, (1, 3) in Camera picks IMG_2 and VID_1 and leaves
        // IMG_1.
        for (MediaItem item : new ArrayList<>(Like_DisplayItemActivity.folderItems.subList(from, to))) {
            View cell = FolderFixture.row(folder.recyclerView, folder.displayedItems, item.path);
            cell.performLongClick();
            cell.performClick();
        }
        folder.findViewById(R.id.display_delete).performClick();
        // The delete asks for confirmation, and only the positive button goes ahead with it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        folder.finish();
        // The row-count checks that follow need the folders screen to show the change once it
        // returns from the folder screen.
        mainScreen.restart().resume();
    }

    @Test
    public void folderGridShowsEachFolderWithItsFirstItemNameAndCount() throws Exception {
        Like_MainActivity main = open();
        assertEquals(List.of("Camera 3", "Download 3", "Movies 1"), shown(main));
        // The folder path keeps its trailing slash, and that full path is what the launch extras
        // carry later.
        assertTrue(main.mediaAdapter.items.get(0).path.endsWith("/DCIM/Camera/"));
        assertTrue(main.mediaAdapter.items.get(0).items.get(0).path.endsWith("IMG_1.jpg"));
        View first = row(main, 0);
        assertEquals("Camera", ((TextView) first.findViewById(R.id.fileFolderNames)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.totalItems)).getText().toString());
        // There is at least one folder, so the empty view stays hidden.
        assertEquals(View.GONE, main.emptyView.getVisibility());
    }

    @Test
    public void filterMenuShowsEachKindAndNewUiOpensDateScreenOnce() throws Exception {
        Like_MainActivity main = open();
        chooseFilter(main, "Images");
        assertEquals(List.of("Camera 2", "Download 1"), shown(main));
        chooseFilter(main, "Videos");
        assertEquals(List.of("Camera 1", "Movies 1"), shown(main));
        assertTrue(main.mediaAdapter.isFromVideo);
        chooseFilter(main, "GIFs");
        assertEquals(List.of("Download 2"), shown(main));
        // The static mode records the GIF choice as 3.
        assertEquals(3, Like_MainActivity.filterMode);
        chooseFilter(main, "All");
        assertEquals(List.of("Camera 3", "Download 3", "Movies 1"), shown(main));
        chooseFilter(main, "New UI");
        // Exactly one screen is started, because the second getNextStartedActivity returns null,
        // and the folders screen then finishes.
        assertEquals(Like_MainActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    @Test
    public void filterMenuShowsEmptyViewForAnEmptyKind() throws Exception {
        // Calling install again starts the media over with a single photo, so the Videos filter
        // has no folder.
        MediaStoreFixture.install();
        MediaStoreFixture.add("DCIM/Camera/IMG_1.jpg", now);
        Like_MainActivity main = open();
        chooseFilter(main, "Videos");
        assertEquals(View.VISIBLE, main.emptyView.getVisibility());
        chooseFilter(main, "Images");
        assertEquals(View.GONE, main.emptyView.getVisibility());
    }

    @Test
    public void searchKeepsFoldersWhoseNameHoldsTheText() throws Exception {
        Like_MainActivity main = open();
        main.findViewById(R.id.search_button).performClick();
        assertTrue(main.searchView.isSearchOpen());
        EditText input = (EditText) main.searchView.getChildAt(0);
        // "MOV" matches "Movies" regardless of case. Filtering lands after a delay, so the test
        // polls for it.
        input.setText("MOV");
        waitFor(() -> shown(main).equals(List.of("Movies 1")));
        input.setText("");
        waitFor(() -> shown(main).size() == 3);
    }

    @Test
    public void openFolderStartsItsScreenWithExtrasAndEverySixthTapGoesThroughAnAd() throws Exception {
        Like_MainActivity main = open();
        row(main, 0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Like_DisplayItemActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(main.mediaAdapter.items.get(0).path, intent.getStringExtra("folderpath"));
        assertEquals("Camera", intent.getStringExtra("foldername"));
        // Each getBooleanExtra default is the opposite of the expected value, so a missing extra
        // fails the assertion.
        assertFalse(intent.getBooleanExtra("isfromvideo", true));
        assertTrue(intent.getBooleanExtra("isallitem", false));
        assertFalse(intent.getBooleanExtra("isgifs", true));
        // Taps two to five each start the Download screen at once.
        for (int tap = 2; tap <= 5; tap++) {
            row(main, 1).performClick();
            assertEquals("Download", shadowOf(app).getNextStartedActivity().getStringExtra("foldername"));
        }
        // On the sixth tap nothing starts right away; the launch comes only after the main looper
        // runs the ad path.
        row(main, 1).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download", shadowOf(app).getNextStartedActivity().getStringExtra("foldername"));
    }

    @Test
    public void folderRowShowsWhatIsLeftAfterDeletingInTheFolder() throws Exception {
        Like_MainActivity main = open();
        row(main, 0).performClick();
        // Deleting Camera's positions 1 to 3 removes IMG_2 and VID_1, which leaves a count of 1.
        deleteInOpenedFolder(1, 3);
        assertEquals("1", ((TextView) row(main, 0).findViewById(R.id.totalItems)).getText().toString());
    }

    @Test
    public void searchedFolderThatADeleteEmptiesLeavesNoRowOnReturn() throws Exception {
        Like_MainActivity main = open();
        main.findViewById(R.id.search_button).performClick();
        ((EditText) main.searchView.getChildAt(0)).setText("down");
        // "down" matches only Download, so the only row is that folder.
        waitFor(() -> shown(main).equals(List.of("Download 3")));
        row(main, 0).performClick();
        // Range 0 to 3 deletes all three of Download's items.
        deleteInOpenedFolder(0, 3);
        // An extra idle lets the resumed screen drop the now-empty folder from the search result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), shown(main));
        assertEquals(View.VISIBLE, main.emptyView.getVisibility());
    }

    @Test
    public void cameraAsksPermissionThenCapturesAndTheNewPhotoJoinsTheLists() throws Exception {
        Like_MainActivity main = open();
        // CAMERA is not granted yet, so the first tap goes through Dexter's permission screen.
        // Denying it should only show the toast.
        main.findViewById(R.id.camera_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Allow Permission To Take Pictures", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.camera_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        // The capture is sent as a chooser under request code 12, with the camera intent wrapped
        // in EXTRA_INTENT.
        assertEquals(12, chooser.requestCode);
        Intent capture = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content URI under the app's own ".provider" authority, pointing at a
        // file that already exists at imagePath.
        assertEquals(app.getPackageName() + ".provider", output.getAuthority());
        File photo = new File(main.imagePath);
        assertTrue(photo.exists());
        assertTrue(output.getPath().endsWith(photo.getName()));

        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        // After RESULT_OK, Camera grows from 3 to 4. The new photo comes first in both the all and
        // image folder lists, and the image Camera folder holds IMG_1, IMG_2 and the new photo.
        assertEquals(List.of("Camera 4", "Download 3", "Movies 1"), shown(main));
        assertEquals(main.imagePath, Like_MainActivity.allFolderList.get(0).items.get(0).path);
        assertEquals(main.imagePath, Like_MainActivity.imageFolderList.get(0).items.get(0).path);
        assertEquals(3, Like_MainActivity.imageFolderList.get(0).items.size());
    }

    @Test
    public void whatsAppEntryOpensStatusSaverThroughAnAdOnlineAndDirectlyOffline() throws Exception {
        Like_MainActivity main = open();
        // open() restored the network, so this tap takes the ad path: the progress dialog shows
        // and the start waits for the looper.
        main.findViewById(R.id.whatsapp_button).performClick();
        assertTrue(AdUtils.progressDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdUtils.progressDialog.isShowing());
        assertEquals(Like_Wh_MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // With the network cleared, the same tap starts the status saver at once, with no idle
        // needed.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.whatsapp_button).performClick();
        assertEquals(Like_Wh_MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
