/*
 * Tests the date-wise grid, Like_MainActivity2, on a photo from today, a video from yesterday and
 * a GIF from ten days ago. setUp runs AsyncTasks inline and points the trash folder into app
 * storage, because the splash never runs here. rows(), cell() and the popup helpers read headers
 * and cells, lay out the RecyclerView and pick menu items by id. The tests cover date headers and
 * span sizes, filters, search, viewer extras, share and trash across both screens' static lists,
 * camera results and the WhatsApp entry.
 */
package gallery.photovault.photogallery.photo.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_RecentActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;
import storage.MediaRegistrar;

/** The date-wise screen, opened as the folders screen's "new UI" item opens it, on media of three dates. */
@RunWith(RobolectricTestRunner.class)
public class DateWiseScreenTest {
    /**
     * One day is 86,400,000 ms; the media are dated now, now minus one DAY, and now minus ten
     * DAYs.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final long now = FolderFixture.noonToday();
    /**
     * These are kept to check paths in the lists and whether the files still exist after trashing.
     */
    private File photo, video, gif;

    @Before
    public void setUp() throws Exception {
        // Runs each AsyncTask on the calling thread, so loading is finished by the time setup()
        // and idle() return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // No splash runs in these tests, so its static trash path is set directly to a folder
        // under the app's files directory.
        Like_SplashActivity.trashBinDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".trash").getPath();
        MediaStoreFixture.install();
        photo = MediaStoreFixture.add("DCIM/Camera/a.jpg", now);
        video = MediaStoreFixture.add("Movies/b.mp4", now - DAY);
        gif = MediaStoreFixture.add("Download/c.gif", now - 10 * DAY);
    }

    @Test
    public void gridShowsMediaUnderDateHeadersSpanningTheRow() {
        // A 65,000 ms duration is 65 s, which is shown as "1:05" in the video cell.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        Like_MainActivity folders = Robolectric.buildActivity(Like_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pick(folders, folders.filterButton, R.id.new_ui);
        Like_MainActivity2 a = Robolectric.buildActivity(Like_MainActivity2.class, shadowOf(folders).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Headers come before their items: "Today", "YesterDay", and for older days the dd MMM
        // yyyy date that day(10) formats.
        assertEquals(Arrays.asList("Today", "a.jpg", "YesterDay", "b.mp4", day(10), "c.gif"), rows(a));
        // Even positions are headers that span the full three columns, and odd positions are cells
        // that take one column.
        for (int i = 0; i < 6; i++) {
            assertEquals(i % 2 == 0 ? 3 : 1, a.gridLayoutManager.getSpanSizeLookup().getSpanSize(i));
        }
        View videoCell = cell(a, 3);
        assertEquals("1:05", ((TextView) videoCell.findViewById(R.id.size_text)).getText().toString());
        assertEquals(View.VISIBLE, videoCell.findViewById(R.id.info_layout).getVisibility());
        // The info layout shows on the video cell but not on the photo cell.
        assertEquals(View.GONE, cell(a, 1).findViewById(R.id.info_layout).getVisibility());
        assertEquals(gif.getAbsolutePath(), Like_MainActivity2.gifList.get(0).path);
    }

    @Test
    public void filterMenuShowsOneKindWithEmptyViewAndGoesBackToFolders() throws Exception {
        // This media set has no video, so the Videos filter gives an empty grid and the empty
        // view.
        MediaStoreFixture.install();
        MediaStoreFixture.add("DCIM/Camera/a.jpg", now);
        MediaStoreFixture.add("Download/c.gif", now - DAY);
        MediaStoreFixture.add("Pictures/d.jpg", now - 10 * DAY);
        Like_MainActivity2 a = open();
        assertTrue(checked(a, R.id.sort_all));
        pick(a, a.sortButton, R.id.sort_videos);
        assertEquals(0, a.adapter.getItemCount());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        pick(a, a.sortButton, R.id.sort_gif);
        assertEquals(Arrays.asList("YesterDay", "c.gif"), rows(a));
        assertEquals(View.GONE, a.emptyView.getVisibility());
        assertEquals(3, a.gridLayoutManager.getSpanSizeLookup().getSpanSize(0));
        assertTrue(checked(a, R.id.sort_gif));
        pick(a, a.sortButton, R.id.sort_images);
        // Images keeps a.jpg and d.jpg, each under its own date header.
        assertEquals(Arrays.asList("Today", "a.jpg", day(10), "d.jpg"), rows(a));

        // The whatsapp entry of this menu goes back to the folders screen and finishes this one.
        pick(a, a.sortButton, R.id.sort_whatsapp);
        assertEquals(Like_MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchKeepsFileNamesThatMatchAndDropsHeaders() {
        Like_MainActivity2 a = open();
        a.findViewById(R.id.search_button).performClick();
        assertTrue(a.searchView.isSearchOpen());
        EditText box = (EditText) a.searchView.getChildAt(0);
        // "B.M" matches b.mp4 regardless of case. Search results drop the headers, so the single
        // cell spans one column.
        box.setText("B.M");
        waitFor(() -> a.adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("b.mp4"), rows(a));
        assertEquals(1, a.gridLayoutManager.getSpanSizeLookup().getSpanSize(0));
        box.setText("");
        // Clearing the search restores all six rows, and position 0 is again a full-width header.
        waitFor(() -> a.adapter.getItemCount() == 6);
        assertEquals(3, a.gridLayoutManager.getSpanSizeLookup().getSpanSize(0));
    }

    @Test
    public void openItemStartsViewerWithItemAndFilterFlags() {
        Like_MainActivity2 a = open();
        pick(a, a.sortButton, R.id.sort_videos);
        // Under the Videos filter, position 0 is yesterday's header and position 1 is b.mp4.
        cell(a, 1).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(Like_SliderActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), viewer.getStringExtra("citem"));
        // Each default is the opposite of the expected value, so a missing extra fails the check.
        assertTrue(viewer.getBooleanExtra("isdatevideo", false));
        assertFalse(viewer.getBooleanExtra("isdateall", true));
        assertFalse(viewer.getBooleanExtra("isdateimage", true));
        assertFalse(viewer.getBooleanExtra("isdategif", true));
    }

    @Test
    public void selectedFilesShareAndMoveToTrashOutOfBothScreensLists() {
        // The folders screen is built first so its static folder lists hold the three folders that
        // the trash must update.
        Robolectric.buildActivity(Like_MainActivity.class).setup();
        Like_MainActivity2 a = open();
        assertEquals(3, Like_MainActivity.allFolderList.size());
        // Position 3 is b.mp4; a long click and then a click select it, and the selection shows
        // the delete button.
        cell(a, 3).performLongClick();
        cell(a, 3).performClick();
        assertEquals(View.VISIBLE, Like_MainActivity2.deleteButton.getVisibility());

        Like_MainActivity2.shareButton.performClick();
        // Share goes through a chooser that wraps an ACTION_SEND_MULTIPLE with one stream for the
        // one selected file.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        Like_MainActivity2.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File trashed = new File(Like_SplashActivity.trashBinDir, "b.mp4");
        assertTrue(trashed.exists());
        assertFalse(video.exists());
        // The trashed file keeps its name inside trashBinDir, and its new path is the first record
        // MediaRegistrar returns.
        assertEquals(trashed.getAbsolutePath(), new MediaRegistrar(a).getRecords().get(0).path);
        // Yesterday's only item is gone, so its header is removed too.
        assertEquals(Arrays.asList("Today", "a.jpg", day(10), "c.gif"), rows(a));
        assertTrue(Like_MainActivity2.videoList.isEmpty());
        // The folders screen's lists lose Movies as well: three folders become two and the video
        // folder list is empty.
        assertEquals(2, Like_MainActivity.allFolderList.size());
        assertTrue(Like_MainActivity.videoFolderList.isEmpty());
        assertFalse(Like_MainActivity2.selectionMode);
        assertEquals(View.GONE, Like_MainActivity2.shareButton.getVisibility());
    }

    @Test
    public void cameraPhotoJoinsTheGridOnResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Like_MainActivity2 a = open();
        a.findViewById(R.id.camera_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(12, capture.requestCode);
        File shot = new File(a.currentPath);
        assertTrue(shot.exists());
        // The new file is dated one second after a.jpg, so it sorts first under the Today header.
        shot.setLastModified(now + 1000);
        shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("Today", shot.getName(), "a.jpg"), rows(a).subList(0, 3));
    }

    @Test
    public void fileTrashedFromASearchResultLeavesTheGrid() {
        Like_MainActivity2 a = open();
        a.findViewById(R.id.search_button).performClick();
        ((EditText) a.searchView.getChildAt(0)).setText("mp4");
        waitFor(() -> a.adapter.getItemCount() == 1);
        cell(a, 0).performLongClick();
        cell(a, 0).performClick();
        Like_MainActivity2.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.exists());
        assertEquals(0, a.adapter.getItemCount());
    }

    @Test
    public void deleteAndShareShowOnTheFirstScreenAfterASecondOneClosed() {
        ActivityController<Like_MainActivity2> first = Robolectric.buildActivity(Like_MainActivity2.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        first.get().findViewById(R.id.recent_button).performClick();
        first.pause().stop();
        ActivityController<Like_RecentActivity> recent = Robolectric.buildActivity(Like_RecentActivity.class,
                shadowOf(first.get()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        recent.get().titleText.performClick();
        recent.pause().stop();
        Robolectric.buildActivity(Like_MainActivity2.class, shadowOf(recent.get()).getNextStartedActivity()).setup()
                .pause().stop().destroy();
        recent.restart().resume().pause().stop().destroy();
        first.restart().resume();
        cell(first.get(), 1).performLongClick();
        cell(first.get(), 1).performClick();
        assertEquals(View.VISIBLE, first.get().findViewById(R.id.delete_button).getVisibility());
        assertEquals(View.VISIBLE, first.get().findViewById(R.id.share_button).getVisibility());
    }

    @Test
    public void cameraPhotoOnAnEmptyGridHidesTheEmptyView() {
        // Calling install again with no entries leaves the grid empty before the capture.
        MediaStoreFixture.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Like_MainActivity2 a = open();
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        a.findViewById(R.id.camera_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // After the capture the grid holds two rows: one date header and the new photo.
        assertEquals(2, a.adapter.getItemCount());
        assertEquals(View.GONE, a.emptyView.getVisibility());
    }

    @Test
    public void whatsAppEntryOpensStatusSaverAfterTheAd() {
        Like_MainActivity2 a = open();
        // The WhatsApp entry shows the ad progress dialog and starts the status saver only after
        // the looper runs.
        a.findViewById(R.id.whatsapp_button).performClick();
        assertTrue(AdUtils.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdUtils.progressDialog.isShowing());
        assertEquals(Like_Wh_MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private Like_MainActivity2 open() {
        // Built with no intent, the screen loads its media during setup; idle then runs any work
        // it posted.
        Like_MainActivity2 a = Robolectric.buildActivity(Like_MainActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Polls up to 200 times with a 10 ms sleep and an idle each round, but never asserts, so the
     * caller's own assertion reports a timeout.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View cell(Like_MainActivity2 a, int position) {
        // Lays out the RecyclerView at 720 by 2000 px so that the positions these tests use have
        // view holders.
        a.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        a.recyclerView.layout(0, 0, 720, 2000);
        return a.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** File names of the items, the shown text of the headers. */
    private static List<String> rows(Like_MainActivity2 a) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < a.adapter.getItemCount(); i++) {
            String path = a.adapter.filteredItems.get(i).path;
            // A null path marks a header, whose cell is a TextView holding the shown date text.
            rows.add(path != null ? new File(path).getName() : ((TextView) cell(a, i)).getText().toString());
        }
        return rows;
    }

    private String day(int daysAgo) {
        // Uses the default locale, for example the date ten days before now for day(10).
        return new SimpleDateFormat("dd MMM yyyy").format(new Date(now - daysAgo * DAY));
    }

    /** The list of the popup menu that the filter button opens. */
    private static ListView menu(Activity a, View anchor) {
        anchor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        View popup = windows.get(windows.size() - 1);
        // Descends through first children from the newest window's root until it reaches the
        // ListView.
        while (!(popup instanceof ListView)) {
            popup = ((ViewGroup) popup).getChildAt(0);
        }
        return (ListView) popup;
    }

    private static int index(ListView menu, int id) {
        int i = 0;
        // Returns the position of the item with this id, scanning from the top.
        while (((MenuItem) menu.getAdapter().getItem(i)).getItemId() != id) {
            i++;
        }
        return i;
    }

    private static boolean checked(Like_MainActivity2 a, int id) {
        // Opens the sort menu to read whether the item is checked.
        ListView menu = menu(a, a.sortButton);
        return ((MenuItem) menu.getAdapter().getItem(index(menu, id))).isChecked();
    }

    private static void pick(Activity a, View anchor, int id) {
        ListView menu = menu(a, anchor);
        // The click goes by position; the idle that follows applies the chosen filter before the
        // caller checks the grid.
        menu.performItemClick(null, index(menu, id), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
