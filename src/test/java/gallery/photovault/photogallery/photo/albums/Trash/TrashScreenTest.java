/*
 * Robolectric tests for Like_TrashActivity and Like_TrashSliderActivity. They put files into
 * trashBinDir together with a MediaRegistrar record that holds the trash time as a decimal string,
 * which is the state the delete flows leave. The tests cover opening the trash from both main
 * screens through an ad dialog when online and directly when offline, date headers newest first,
 * purging after fifteen days, selection, restore, permanent delete, and the actions of the trash
 * pager. setUp resets the static selection state and the directories, and runs AsyncTasks on the
 * calling thread so their work has finished when a click returns. Online or offline is set through
 * the ConnectivityManager's active network.
 */
package gallery.photovault.photogallery.photo.albums.Trash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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

import app.gallery.ads.AdUtils;
import app.preview.MediaPageFragment;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import gallery.photovault.photogallery.photo.albums.MediaStoreFixture;
import gallery.photovault.photogallery.photo.albums.R;
import model.MediaItem;
import storage.MediaRegistrar;

/** The trash screen over files moved into trashBinDir and recorded, as the delete flows leave them. */
@RunWith(RobolectricTestRunner.class)
public class TrashScreenTest {
    /**
     * Milliseconds in a day: 24 * 3600 = 86400, and multiplying by 1000L makes the result a long,
     * 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read once per test instance and used as the trash time, so the purge test's ages of 15 and
     * 14 days are measured against this value.
     */
    private final long now = System.currentTimeMillis();
    /**
     * The deprecated Date constructor takes years since 1900 and a zero-based month, and builds
     * local noon. Subtracting one hour (3,600,000 ms) stays on the same day, while 2 * DAY falls
     * on a different header.
     */
    private final long march10 = new Date(124, 2, 10, 12, 0).getTime();

    @Before
    public void setUp() {
        // Both directories sit under Robolectric's external storage. trashBinDir is created so
        // trash() can write into it.
        Like_SplashActivity.trashBinDir = Environment.getExternalStorageDirectory() + "/.PhotoGallery/.trash";
        Like_SplashActivity.restoreDir = Environment.getExternalStorageDirectory() + "/Photo Gallery";
        new File(Like_SplashActivity.trashBinDir).mkdirs();
        // These are static fields, so they are reset here to keep one test's selection from
        // leaking into the next.
        Like_TrashActivity.selectedItems.clear();
        Like_TrashActivity.selectionMode = false;
        Like_TrashActivity.clickCount = 0;
        Like_MainActivity2.selectionMode = false;
        Like_MainActivity2.selectedList.clear();
        // Cleared so an assertion can tell whether a click showed the ad progress dialog.
        AdUtils.progressDialog = null;
        // Runs AsyncTask work inline instead of on a background executor, so file moves and
        // deletes finish before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MediaStoreFixture.install();
    }

    /**
     * Writes 16 zero bytes and sets the file's time, which the tests treat as the date for headers
     * and the time shown in the pager. It then records the file with trashedAt as a string.
     * try-with-resources closes the registrar.
     */
    private File trash(String name, long modified, long trashedAt) throws IOException {
        File file = new File(Like_SplashActivity.trashBinDir, name);
        Files.write(file.toPath(), new byte[16]);
        file.setLastModified(modified);
        try (MediaRegistrar registrar = new MediaRegistrar(app)) {
            registrar.register(file.getAbsolutePath(), "" + trashedAt);
        }
        return file;
    }

    /**
     * The isFromfolder extra is true from the folder screen and false from the date-wise screen.
     * The delete test opens with false.
     */
    private Like_TrashActivity open(boolean fromFolder) {
        Like_TrashActivity trash = Robolectric.buildActivity(Like_TrashActivity.class,
                new Intent(app, Like_TrashActivity.class).putExtra("isFromfolder", fromFolder)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return trash;
    }

    /**
     * Measures with exact specs and lays out the list so view holders are bound.
     * findViewHolderForAdapterPosition returns null for positions that are not laid out.
     */
    private static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> shown(Like_TrashActivity trash) {
        List<String> names = new ArrayList<>();
        for (MediaItem item : trash.displayItems) {
            // Header rows have no path, so their date string is used instead of a file name.
            names.add(item.path == null ? item.date : new File(item.path).getName());
        }
        return names;
    }

    private List<String> records() {
        List<String> names = new ArrayList<>();
        try (MediaRegistrar registrar = new MediaRegistrar(app)) {
            registrar.getRecords().forEach(record -> names.add(new File(record.path).getName()));
        }
        // Sorted so comparisons do not depend on the order the registrar returns records.
        names.sort(null);
        return names;
    }

    private void goOffline() {
        // Changes the application's ConnectivityManager, so every later online check in the same
        // test sees offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void bothMainScreensOpenTheTrashThroughAnAdOnlineAndDirectlyOffline() {
        Activity folders = Robolectric.buildActivity(Like_MainActivity.class).setup().get();
        Activity dateWise = Robolectric.buildActivity(Like_MainActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first pass runs online and the second offline. The dialog must be showing only
        // online. In both cases the trash screen is started after the looper is idled.
        for (boolean online : new boolean[]{true, false}) {
            for (Activity main : new Activity[]{folders, dateWise}) {
                main.findViewById(R.id.trash_button).performClick();
                assertEquals(online, AdUtils.progressDialog != null && AdUtils.progressDialog.isShowing());
                shadowOf(Looper.getMainLooper()).idle();
                Intent intent = shadowOf(main).getNextStartedActivity();
                assertEquals(Like_TrashActivity.class.getName(), intent.getComponent().getClassName());
                // The default passed to getBooleanExtra is the opposite of the expected value, so
                // a missing extra fails the check.
                assertEquals(main == folders, intent.getBooleanExtra("isFromfolder", main != folders));
            }
            goOffline();
        }
    }

    @Test
    public void filesMovedToTrashOnTheDateWiseScreenShowUnderDateHeadersNewestFirstOrTheEmptyImage() throws Exception {
        // An empty trash shows emptyImage.
        assertEquals(View.VISIBLE, open(true).findViewById(R.id.emptyImage).getVisibility());
        MediaStoreFixture.add("DCIM/Camera/a.jpg", march10 - 2 * DAY);
        MediaStoreFixture.add("Movies/b.mp4", march10);
        MediaStoreFixture.add("DCIM/Camera/c.jpg", march10 - 3600000);
        trash("gone.jpg", march10, now).delete();
        Files.write(new File(Like_SplashActivity.trashBinDir, "unrecorded.jpg").toPath(), new byte[16]);
        Like_MainActivity2 dateWise = Robolectric.buildActivity(Like_MainActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A long press starts selection on the date-wise screen. After the taps and the confirmed
        // delete, all three media files are in the trash.
        cell(dateWise.recyclerView, 1).performLongClick();
        for (int position : new int[]{1, 2, 4}) {
            cell(dateWise.recyclerView, position).performClick();
        }
        Like_MainActivity2.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dateWise.findViewById(R.id.trash_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Like_TrashActivity trash = Robolectric.buildActivity(Like_TrashActivity.class, shadowOf(dateWise).getNextStartedActivity()).setup().get();
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
        String day1 = format.format(new Date(march10)), day2 = format.format(new Date(march10 - 2 * DAY));
        // b (noon) and c (11:00) share the first header, newest first. a sits under the header two
        // days earlier.
        assertEquals(Arrays.asList(day1, "b.mp4", "c.jpg", day2, "a.jpg"), shown(trash));
        assertEquals(View.GONE, trash.findViewById(R.id.emptyImage).getVisibility());
        assertEquals(day1, ((TextView) cell(trash.recyclerView, 0)).getText().toString());
        // The video badge shows on b.mp4 at position 1 and is hidden on c.jpg at position 2.
        assertEquals(View.VISIBLE, cell(trash.recyclerView, 1).findViewById(R.id.trash_video).getVisibility());
        assertEquals(View.GONE, cell(trash.recyclerView, 2).findViewById(R.id.trash_video).getVisibility());
    }

    @Test
    public void itemsTrashedFifteenDaysAgoArePurgedWhenTheTrashOpens() throws Exception {
        // Trashed 15 days ago, so opening the trash deletes the file and its record. recent.jpg,
        // at 14 days, stays with its header.
        File old = trash("old.jpg", march10, now - 15 * DAY);
        trash("recent.jpg", march10, now - 14 * DAY);
        Like_TrashActivity trash = open(true);
        assertFalse(old.exists());
        assertEquals(Arrays.asList("recent.jpg"), records());
        assertEquals(Arrays.asList(new SimpleDateFormat("dd MMM yyyy").format(new Date(march10)), "recent.jpg"), shown(trash));
    }

    @Test
    public void longPressTapsAndSelectAllSelectAndTheFirstBackLeavesSelection() throws Exception {
        trash("a.jpg", march10, now);
        trash("b.jpg", march10 - 1000, now);
        Like_TrashActivity trash = open(true);
        View restore = trash.findViewById(R.id.restore), delete = trash.findViewById(R.id.delete);
        // Position 0 is the date header, so positions 1 and 2 are the two files. A long press
        // enters selection mode, shows the restore bar and the check mark, and selects the item.
        cell(trash.recyclerView, 1).performLongClick();
        assertTrue(Like_TrashActivity.selectionMode);
        assertEquals(View.VISIBLE, restore.getVisibility());
        assertEquals(View.VISIBLE, cell(trash.recyclerView, 1).findViewById(R.id.trash_check).getVisibility());
        cell(trash.recyclerView, 2).performClick();
        assertEquals(2, Like_TrashActivity.selectedItems.size());
        // Deselecting both items leaves selection mode and hides the delete bar.
        cell(trash.recyclerView, 1).performClick();
        cell(trash.recyclerView, 2).performClick();
        assertFalse(Like_TrashActivity.selectionMode);
        assertEquals(View.GONE, delete.getVisibility());
        trash.findViewById(R.id.select_all_text).performClick();
        // Select all makes selectedItems equal to trashItems and marks every cell.
        assertEquals(Like_TrashActivity.trashItems, Like_TrashActivity.selectedItems);
        assertEquals(View.VISIBLE, cell(trash.recyclerView, 2).findViewById(R.id.trash_check).getVisibility());
        // The first back press only clears the selection and keeps the screen open. back_img then
        // finishes it.
        trash.onBackPressed();
        assertTrue(Like_TrashActivity.selectedItems.isEmpty());
        assertEquals(View.GONE, restore.getVisibility());
        assertFalse(trash.isFinishing());
        trash.findViewById(R.id.back_img).performClick();
        assertTrue(trash.isFinishing());
    }

    @Test
    public void restoreMovesSelectedToRestoreDirEveryThirdOnlineThroughAnAdThenBackReturnsToMain() throws Exception {
        trash("a.jpg", march10, now);
        trash("b.jpg", march10 - 1000, now);
        trash("c.jpg", march10 - 2000, now);
        Like_TrashActivity trash = open(true);
        View restore = trash.findViewById(R.id.restore);
        // Each pass selects the current first item and restores it, so the first pass restores a
        // and the second restores b, both without an ad.
        for (int tap = 1; tap <= 2; tap++) {
            cell(trash.recyclerView, 1).performLongClick();
            restore.performClick();
        }
        assertEquals("Restored SuccessFully...!", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Like_SplashActivity.restoreDir, "a.jpg").exists());
        assertTrue(new File(Like_SplashActivity.restoreDir, "b.jpg").exists());
        cell(trash.recyclerView, 1).performLongClick();
        // The third restore while online shows the ad dialog. c's record is already gone before
        // idling, and the file only reaches restoreDir after the looper runs.
        restore.performClick();
        assertTrue(AdUtils.progressDialog.isShowing());
        assertEquals(Arrays.asList("c.jpg"), records());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(Like_SplashActivity.restoreDir, "c.jpg").exists());
        assertFalse(new File(Like_SplashActivity.trashBinDir, "c.jpg").exists());
        assertEquals(Arrays.asList(), records());
        assertEquals(Arrays.asList(), shown(trash));
        // With the trash now empty, back starts Like_MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
        // finishes this screen.
        trash.onBackPressed();
        Intent back = shadowOf(trash).getNextStartedActivity();
        assertEquals(Like_MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(trash.isFinishing());
    }

    @Test
    public void deleteAsksThenCancelKeepsAndDeleteRemovesForGoodOfflineAndOnline() throws Exception {
        File a = trash("a.jpg", march10, now);
        File b = trash("b.jpg", march10 - 1000, now);
        Like_TrashActivity trash = open(false);
        cell(trash.recyclerView, 1).performLongClick();
        trash.findViewById(R.id.delete).performClick();
        // Cancel must close the dialog and keep a.jpg.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("DELETE", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Are you sure Want To Delete ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(a.exists());
        trash.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // When online, the progress dialog is no longer showing after idling, a.jpg and its record
        // are gone, and b.jpg's record remains. The offline pass then removes b.jpg too.
        assertFalse(AdUtils.progressDialog.isShowing());
        assertFalse(a.exists());
        assertEquals("File Deleted SuccessFully...!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("b.jpg"), records());
        goOffline();
        cell(trash.recyclerView, 1).performLongClick();
        trash.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.exists());
        assertEquals(Arrays.asList(), records());
        assertEquals(Arrays.asList(), shown(trash));
    }

    @Test
    public void viewerPagesFromTheTappedItemWithDateAndTimeAndRestoresDeletesSharesAndSetsWallpaper() throws Exception {
        // p1 reaches the trash through the real viewer's delete, not through trash(). p2 and v.mp4
        // are added with the helper.
        MediaStoreFixture.add("DCIM/Camera/p1.jpg", march10);
        Like_MainActivity2 dateWise = Robolectric.buildActivity(Like_MainActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        cell(dateWise.recyclerView, 1).performClick();
        Like_SliderActivity viewer = Robolectric.buildActivity(Like_SliderActivity.class, shadowOf(dateWise).getNextStartedActivity()).setup().get();
        viewer.deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File p2 = trash("p2.jpg", march10 - 3600000, now);
        trash("v.mp4", march10 - 2 * DAY, now);
        ActivityController<Like_TrashActivity> grid = Robolectric.buildActivity(Like_TrashActivity.class).setup();
        // Position 0 is the header, 1 is p1 and 2 is p2. The trash pager opens on index 1, so its
        // pages skip headers.
        cell(grid.get().recyclerView, 2).performClick();
        Like_TrashSliderActivity slider = Robolectric.buildActivity(Like_TrashSliderActivity.class, shadowOf(grid.get()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, slider.viewPager.getCurrentItem());
        // The date comes from the file's day and the time from p2's time in "h:mm a" form. Moving
        // to page 2 shows v.mp4's date, two days earlier.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date(march10)), slider.dateText.getText().toString());
        assertEquals(new SimpleDateFormat("h:mm a").format(new Date(march10 - 3600000)), slider.timeText.getText().toString());
        slider.viewPager.setCurrentItem(2);
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date(march10 - 2 * DAY)), slider.dateText.getText().toString());
        slider.findViewById(R.id.linear_shareT).performClick();
        Intent share = shadowOf(slider).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertEquals(app.getPackageName() + ".provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        slider.viewPager.setCurrentItem(0);
        // On page 0 (p1) the wallpaper is set from the image bitmap. Restore then moves p1 to
        // restoreDir and drops its record.
        slider.findViewById(R.id.linear_wallpaperT).performClick();
        assertEquals("Wallpaper Set SuccessFully...!", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        slider.findViewById(R.id.linear_restoreT).performClick();
        assertTrue(new File(Like_SplashActivity.restoreDir, "p1.jpg").exists());
        assertEquals(Arrays.asList("p2.jpg", "v.mp4"), records());
        shadowOf(Looper.getMainLooper()).idle();
        // After the restore, the visible page is p2.
        assertEquals(p2.getAbsolutePath(), page(slider).path);
        // Clicking linear_detailsT removes the shown p2 file and its record. The second click, on
        // v.mp4, finishes the pager.
        slider.findViewById(R.id.linear_detailsT).performClick();
        assertFalse(p2.exists());
        assertEquals(Arrays.asList("v.mp4"), records());
        slider.findViewById(R.id.linear_detailsT).performClick();
        assertTrue(slider.isFinishing());
        // Pausing and resuming makes the grid reload, which now finds nothing and shows
        // emptyImage.
        grid.pause().resume();
        assertEquals(Arrays.asList(), shown(grid.get()));
        assertEquals(View.VISIBLE, grid.get().findViewById(R.id.emptyImage).getVisibility());
    }

    private static MediaPageFragment page(Like_TrashSliderActivity slider) {
        for (Fragment fragment : slider.getSupportFragmentManager().getFragments()) {
            // The page the pager shows is the resumed fragment whose user-visible hint is set.
            if (fragment.isResumed() && ((MediaPageFragment) fragment).getUserVisibleHint()) {
                return (MediaPageFragment) fragment;
            }
        }
        return null;
    }
}
