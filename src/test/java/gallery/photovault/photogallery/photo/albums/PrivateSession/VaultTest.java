/*
 * Exercises the vault's folder list, folder contents, gallery picker and viewer under Robolectric.
 * Hidden media sits in folders under the app's external cache dir, written directly by hidden() or
 * moved there by the picker, and unhiding moves it under external storage into a folder named
 * after app_name. Lists are laid out at a fixed size so their view holders exist, and rows are
 * selected by a long click then a click. setUp clears the static selection state one test would
 * otherwise leave for the next.
 */
package gallery.photovault.photogallery.photo.albums.PrivateSession;

import static android.os.Looper.getMainLooper;
import static gallery.photovault.photogallery.photo.albums.PrivateSession.PinLockTest.next;
import static gallery.photovault.photogallery.photo.albums.PrivateSession.PinLockTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import gallery.photovault.photogallery.photo.albums.MediaStoreFixture;
import gallery.photovault.photogallery.photo.albums.FolderFixture;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;
import gallery.photovault.photogallery.photo.albums.R;
import model.MediaItem;
import storage.MediaRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The vault's folders and files: hiding from the gallery, folders, unhiding, the viewer. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    /**
     * One day in milliseconds, 24*60*60*1000 = 86,400,000; subtracting multiples of it gives files
     * different days, which sets both their place in newest-first lists and their date labels.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Root of the vault: each subfolder here is one hidden folder.
     */
    File cache;
    /**
     * Where unhidden files land: external storage / app_name, keeping the folder name when a whole
     * folder is unhidden.
     */
    File unhidden;

    /** The vault's selections are static: they outlive a test. */
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The viewer test's share builds a FileProvider URI, which needs roots read from this
        // test's storage folder.
        MediaStoreFixture.forgetFileProviderRoots();
        Like_ZalriNexActivity.selectionMode = false;
        Like_ZalriNexActivity.selectedFolders.clear();
        Like_PrivateDisplayItemActivity.selectionMode = false;
        cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        unhidden = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    /**
     * The file holds its own name as bytes, so it is non-empty; mkdirs lets the folder be new, and
     * the set time decides ordering and date labels.
     */
    static File hidden(File dir, String name, long lastModified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(lastModified);
        return file;
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, then layout gives a 1000x2000 box; only after layout
     * does the RecyclerView bind rows for findViewHolderForAdapterPosition to find. Call it again
     * after the adapter changes.
     */
    static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Only rows currently laid out have a holder; for any other position this throws a
     * NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void select(RecyclerView list, int position) {
        // The tests rely on this long click then click leaving the row selected; the row is looked
        // up again so the click reaches the holder bound after the long click.
        row(list, position).performLongClick();
        row(list, position).performClick();
    }

    static void confirm() {
        // Presses the latest alert dialog's positive button, then idles so work posted by it runs
        // before assertions.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void vaultFolders_openSelectUnhideAndBack() throws IOException {
        // Trip's file is a day newer than Pets', and the list shows Trip first.
        File a = hidden(new File(cache, "Trip"), "a.jpg", System.currentTimeMillis());
        hidden(new File(cache, "Pets"), "c.jpg", System.currentTimeMillis() - DAY);
        Like_ZalriNexActivity vault = start(Like_ZalriNexActivity.class, new Intent().putExtra("isfromfolders", true));
        RecyclerView folders = layout(vault.recyclerView);
        assertEquals("Trip", ((TextView) row(folders, 0).findViewById(R.id.title)).getText().toString());

        row(folders, 0).performClick();
        Intent open = next(vault, Like_PrivateDisplayItemActivity.class);
        // The folder path is passed with a trailing separator.
        assertEquals(new File(cache, "Trip").getAbsolutePath() + "/", open.getStringExtra("privatefolder"));
        assertEquals("Trip", open.getStringExtra("privatefoldername"));

        // Unhiding a whole folder keeps its name: cache/Trip/a.jpg ends at unhidden/Trip/a.jpg,
        // and only Pets is left, counted after a fresh layout.
        select(folders, 0);
        vault.findViewById(R.id.unlock_folders).performClick();
        confirm();
        assertFalse(a.exists());
        assertTrue(new File(unhidden, "Trip/a.jpg").exists());
        assertEquals(1, layout(vault.recyclerView).getAdapter().getItemCount());

        // With a selection active, the first back press only clears it and starts nothing; the
        // second returns to the main screen with FLAG_ACTIVITY_CLEAR_TOP.
        select(vault.recyclerView, 0);
        vault.onBackPressed();
        assertTrue(Like_ZalriNexActivity.selectedFolders.isEmpty());
        assertNull(shadowOf(vault).getNextStartedActivity());
        vault.onBackPressed();
        assertTrue((next(vault, Like_MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** The positions whose rows show the check mark, after the list scrolls by dy. */
    static List<Integer> checkedAfterScroll(RecyclerView list, int dy) {
        // Only attached child views are checked, each mapped back to the adapter position it shows
        // after the scroll.
        list.scrollBy(0, dy);
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.checkIcon).getVisibility() == View.VISIBLE) {
                checked.add(list.getChildAdapterPosition(row));
            }
        }
        return checked;
    }

    /** Selects the first row of a short list, then scrolls its rows away and back. */
    static void assertCheckFollowsTheFirstRowsItem(RecyclerView list) {
        list.measure(0, 0);
        // At 200 px tall only a few rows fit, so scrolling 2000 px moves row 0 off screen and its
        // view is reused for later items, none of which may show the check. Scrolling back binds
        // item 0 again and it must be the only one checked.
        list.layout(0, 0, 1000, 200);
        select(list, 0);
        assertEquals(Collections.emptyList(), checkedAfterScroll(list, 2000));
        assertEquals(Arrays.asList(0), checkedAfterScroll(list, -2000));
    }

    @Test
    public void selectionMarksStayWithTheirFoldersAndFilesAsRowsAreRecycled() throws IOException {
        File trip = new File(cache, "Trip");
        // Twelve folders Album0 to Album11 plus Trip, and twelve files in Trip, each a day older
        // than the last: enough rows to overflow a 200 px list.
        for (int i = 0; i < 12; i++) {
            hidden(new File(cache, "Album" + i), "a.jpg", System.currentTimeMillis() - i * DAY);
            hidden(trip, i + ".jpg", System.currentTimeMillis() - i * DAY);
        }
        assertCheckFollowsTheFirstRowsItem(start(Like_ZalriNexActivity.class, new Intent()).recyclerView);
        // The same check on the files inside Trip.
        assertCheckFollowsTheFirstRowsItem(start(Like_PrivateDisplayItemActivity.class,
                new Intent().putExtra("privatefolder", trip.getPath() + "/")).recyclerView);
    }

    @Test
    public void galleryPicker_hidesIntoNewAndExistingFolder() throws IOException {
        MediaStoreFixture.install();
        // Times for today and the day before; the picker is expected to head them "Today" and
        // "YesterDay".
        long now = FolderFixture.noonToday();
        File a = MediaStoreFixture.add("DCIM/Camera/a.jpg", now);
        File b = MediaStoreFixture.add("DCIM/Camera/b.mp4", now - DAY);
        // A fixed older time, whose header is expected to show its own date.
        File c = MediaStoreFixture.add("DCIM/Camera/c.jpg", 1578225600000L);
        // Kept as a controller so the vault can be paused and resumed later to reload its folders.
        ActivityController<Like_ZalriNexActivity> vaultController = Robolectric.buildActivity(Like_ZalriNexActivity.class).setup();
        Like_ZalriNexActivity vault = vaultController.get();
        vault.findViewById(R.id.add_button).performClick();
        Like_ShowGalleryActivity picker = start(Like_ShowGalleryActivity.class, next(vault, Like_ShowGalleryActivity.class));
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = layout(picker.gridRecyclerView);
        // The grid puts a date header before each day's items: header, a, header, b, header, c, so
        // headers sit at 0, 2 and 4.
        assertEquals("Today", ((TextView) row(grid, 0)).getText().toString());
        assertEquals("YesterDay", ((TextView) row(grid, 2)).getText().toString());
        assertEquals("05 Jan 2020", ((TextView) row(grid, 4)).getText().toString());
        picker.tabPhotos.performClick();
        // Photos tab: 2 headers plus a and c make 4 rows; Videos tab: 1 header plus b make 2 rows.
        assertEquals(4, picker.gridRecyclerView.getAdapter().getItemCount());
        picker.tabVideos.performClick();
        assertEquals(2, picker.gridRecyclerView.getAdapter().getItemCount());
        picker.tabAll.performClick();

        // Nothing is selected yet, so hiding is refused with a toast.
        picker.hideButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Please Select At Least One Item", ShadowToast.getTextOfLatestToast());
        grid = layout(picker.gridRecyclerView);
        // Rows 1 and 3 are a and b; in the picker a plain click selects.
        row(grid, 1).performClick();
        row(grid, 3).performClick();
        picker.hideButton.performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's textGrid, the name "Trip" and btn_done hide both files into a folder of
        // that name; the picker finishes and a and b leave DCIM/Camera for cache/Trip.
        dialog.findViewById(R.id.textGrid).performClick();
        ((EditText) dialog.findViewById(R.id.edit_file_name)).setText("Trip");
        dialog.findViewById(R.id.btn_done).performClick();
        assertTrue(picker.isFinishing());
        assertFalse(a.exists() || b.exists());
        assertTrue(new File(cache, "Trip/a.jpg").exists() && new File(cache, "Trip/b.mp4").exists());

        // A pause and resume makes the vault reload its folders; Trip now shows a count of 2.
        vaultController.pause().resume();
        RecyclerView folders = layout(vault.recyclerView);
        assertEquals("2", ((TextView) row(folders, 0).findViewById(R.id.mediaCount)).getText().toString());

        Like_ShowGalleryActivity picker2 = start(Like_ShowGalleryActivity.class, new Intent());
        shadowOf(getMainLooper()).idle();
        grid = layout(picker2.gridRecyclerView);
        // c's row is found by matching its path in allSections, whose indexes the test uses as
        // grid positions, so headers need not be counted.
        for (MediaItem item : picker2.allSections) {
            if (c.getPath().equals(item.path)) {
                row(grid, picker2.allSections.indexOf(item)).performClick();
            }
        }
        picker2.hideButton.performClick();
        shadowOf(getMainLooper()).idle();
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.drop_down)).setSelection(1);
        // Here the dialog's drop_down spinner is used instead: choosing entry 1, with only Trip in
        // the vault, moves c into Trip without any done button once the looper runs the selection.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(c.exists());
        assertTrue(new File(cache, "Trip/c.jpg").exists());
        assertTrue(picker2.isFinishing());
    }

    @Test
    public void folderItems_selectUnhideAndOpenViewer() throws IOException {
        File trip = new File(cache, "Trip");
        File a = hidden(trip, "a.jpg", System.currentTimeMillis());
        File b = hidden(trip, "b.jpg", System.currentTimeMillis() - DAY);
        start(Like_ZalriNexActivity.class, new Intent());
        Like_PrivateDisplayItemActivity folder = start(Like_PrivateDisplayItemActivity.class,
                new Intent().putExtra("privatefolder", trip.getPath() + "/").putExtra("privatefoldername", "Trip"));
        assertEquals("Trip", folder.titleTextView.getText().toString());
        RecyclerView items = layout(folder.recyclerView);
        // Selecting an item shows the unlock_items button.
        select(items, 0);
        assertEquals(View.VISIBLE, folder.findViewById(R.id.unlock_items).getVisibility());
        folder.findViewById(R.id.unlock_items).performClick();
        confirm();
        // Unhiding single items puts them straight into the unhidden folder, not into a Trip
        // subfolder as unhiding the folder does.
        assertFalse(a.exists());
        assertTrue(new File(unhidden, "a.jpg").exists());

        items = layout(folder.recyclerView);
        assertEquals(1, items.getAdapter().getItemCount());
        // With a gone, b is the only row; clicking it opens the viewer with b's path as citem.
        row(items, 0).performClick();
        assertEquals(b.getPath(), next(folder, Like_PrivateSliderActivity.class).getStringExtra("citem"));
    }

    @Test
    public void viewer_detailsShareEditUnhideAndDelete() throws IOException {
        File trip = new File(cache, "Trip");
        File a = hidden(trip, "a.jpg", System.currentTimeMillis());
        File b = hidden(trip, "b.jpg", 1578225600000L);
        File video = hidden(trip, "v.mp4", 1578225600000L - DAY);
        // Trash is a sibling of the cache dir, set in the static field the viewer uses later when
        // it trashes a.
        Like_SplashActivity.trashBinDir = new File(cache.getParentFile(), "trash").getPath();
        start(Like_ZalriNexActivity.class, new Intent());
        start(Like_PrivateDisplayItemActivity.class, new Intent().putExtra("privatefolder", trip.getPath() + "/"));
        ActivityController<Like_PrivateSliderActivity> controller =
                Robolectric.buildActivity(Like_PrivateSliderActivity.class, new Intent().putExtra("citem", b.getPath())).setup();
        Like_PrivateSliderActivity slider = controller.get();
        // Items are newest first, a then b then the video, so citem b opens at index 1.
        assertEquals(1, slider.viewPager.getCurrentItem());
        assertEquals("05 Jan 2020", slider.dateText.getText().toString());

        // lyt_favorite shows a bottom sheet fragment, found here by its tag.
        slider.findViewById(R.id.lyt_favorite).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(slider.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment"));

        slider.findViewById(R.id.lyt_move).performClick();
        Intent share = shadowOf(slider).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/Trip/b.jpg"));

        slider.findViewById(R.id.lyt_delete).performClick();
        // lyt_delete starts an activity for a result and sets pendingPath; the test writes a file
        // of that name into Trip, a day newer than the rest, and the pause and resume cycles
        // reload the pager to 4 items.
        assertEquals(231, shadowOf(slider).getNextStartedActivityForResult().requestCode);
        hidden(trip, new File(slider.pendingPath).getName(), System.currentTimeMillis() + DAY);
        controller.pause().resume().pause().resume();
        assertEquals(4, slider.viewPager.getAdapter().getCount());

        // Order is now new file, a, b, video: index 3, the video, hides lyt_delete, and index 2 is
        // b, which the share button unhides once confirmed, before the viewer finishes.
        slider.viewPager.setCurrentItem(3);
        assertEquals(View.GONE, slider.findViewById(R.id.lyt_delete).getVisibility());
        slider.viewPager.setCurrentItem(2);
        slider.findViewById(R.id.share).performClick();
        confirm();
        assertFalse(b.exists());
        assertTrue(new File(unhidden, "b.jpg").exists());
        assertTrue(slider.isFinishing());

        Like_PrivateSliderActivity slider2 = start(Like_PrivateSliderActivity.class, new Intent().putExtra("citem", a.getPath()));
        // Once confirmed, lyt_copy on a moves it into trashBinDir, and MediaRegistrar's first
        // record holds the trashed path.
        slider2.findViewById(R.id.lyt_copy).performClick();
        confirm();
        File trashed = new File(Like_SplashActivity.trashBinDir, "a.jpg");
        assertTrue(trashed.exists() && !a.exists());
        assertEquals(trashed.getAbsolutePath(), new MediaRegistrar(slider2).getRecords().get(0).path);
        assertEquals("File Deleted SuccessFully", ShadowToast.getTextOfLatestToast());
    }
}
