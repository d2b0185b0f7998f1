/*
 * Robolectric tests of the favourites grid, the favourites viewer and the Recent screen, each
 * opened through the main screens' buttons. Each test starts from FolderFixture plus three
 * favourites saved in FavoritesStore, so the grid can load them from storage. The start helper
 * clicks a button, checks which activity it asked for, and builds that activity from the captured
 * intent. viewerOfB chains the main screen, the grid, and the viewer opened on b, and leaves the
 * grid controller in a field so a test can pause and resume it later. The tests check the viewer's
 * pages and actions, editing, unfavouriting, and the cap of 30 on Recent.
 */
package gallery.photovault.photogallery.photo.albums;

import static gallery.photovault.photogallery.photo.albums.FolderFixture.DAY;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.a;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.b;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.g;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.noon;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.paths;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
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
import org.robolectric.shadows.ShadowActivity;

import app.gallery.ads.FavoritesStore;
import app.preview.MediaInfoDialogFragment;
import gallery.photovault.photogallery.photo.albums.Activity.Like_FavActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_RecentActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

/** Favourites (a, b and the video v, marked in that order) and Recent, each reached from a main screen's entry. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesAndRecentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by viewerOfB. The unfavourite test pauses and resumes this grid to make it reload after
     * the viewer changes the favourites.
     */
    private ActivityController<Like_FavActivity> grid;

    @Before
    public void setUp() throws Exception {
        FolderFixture.install();
        Like_MainActivity.favorites = new ArrayList<>(Arrays.asList(a, b, v));
        // The saved copy is what survives a restart. The first test clears the in-memory list to
        // show the grid reads from here.
        new FavoritesStore().saveFavorites(app, Like_MainActivity.favorites);
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> type, Activity from, int entry) {
        from.findViewById(entry).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // This fails early if the button opened some other screen, instead of failing later on a
        // cast or a missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static <T extends Activity> T main(Class<T> type) {
        T main = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View cell(RecyclerView list, int position) {
        // Exact specs of 720 by 4000 give enough room for every row to bind.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The favourites grid of the main screen, then the viewer on its second cell (b). */
    private ActivityController<Like_FavSliderActivity> viewerOfB(Class<? extends Activity> mainScreen) {
        grid = start(Like_FavActivity.class, main(mainScreen), R.id.favorites_button);
        // Cell 1 is b, because the favourites were saved in the order a, b, v.
        cell(grid.get().recyclerView, 1).performClick();
        Intent intent = shadowOf(grid.get()).getNextStartedActivity();
        // The viewer is told it came from the date-wise screen only when the grid was reached from
        // Like_MainActivity2.
        assertEquals(mainScreen == Like_MainActivity2.class, intent.getBooleanExtra("fromdatewise", false));
        ActivityController<Like_FavSliderActivity> viewer = Robolectric.buildActivity(Like_FavSliderActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private static String time(String path, String pattern) {
        // Formats with the default locale and time zone, the same way the viewer's texts are
        // expected to read.
        return new SimpleDateFormat(pattern).format(new Date(new File(path).lastModified()));
    }

    private static Intent chosen(Activity activity) {
        // Share and more go through a chooser, so this returns the inner intent that the chooser
        // wraps.
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void favouritesGridKeptAcrossRestartsOpensTheTappedOne() {
        // With the in-memory list empty, the 3 cells below can only come from the saved
        // favourites.
        Like_MainActivity.favorites = new ArrayList<>();
        ActivityController<Like_FavSliderActivity> viewer = viewerOfB(Like_MainActivity.class);
        assertEquals(3, grid.get().recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, grid.get().emptyView.getVisibility());
        assertEquals(b, viewer.get().getIntent().getStringExtra("citem"));
    }

    @Test
    public void viewerShowsTheTappedPageAndItsActions() {
        Like_FavSliderActivity viewer = viewerOfB(Like_MainActivity2.class).get();
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals(time(b, "dd MMM yyyy"), viewer.dateText.getText().toString());
        assertEquals(time(b, "h:mm a"), viewer.timeText.getText().toString());
        // The filled heart shows because b is a favourite.
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(viewer.favoriteButton.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, viewer.editLayout.getVisibility());

        viewer.viewPager.setCurrentItem(2);
        assertEquals(time(v, "h:mm a"), viewer.timeText.getText().toString());
        assertEquals(View.GONE, viewer.editLayout.getVisibility());
        viewer.shareLayout.performClick();
        Intent share = chosen(viewer);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        viewer.moreLayout.performClick();
        Intent more = chosen(viewer);
        // ATTACH_DATA is the "use as" action, and it points at v's file.
        assertEquals(Intent.ACTION_ATTACH_DATA, more.getAction());
        assertTrue(more.getData().getPath().endsWith("c.mp4"));
        viewer.bottomSheetLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The details sheet is found by its tag and carries the path of the current page.
        assertEquals(v, ((MediaInfoDialogFragment) viewer.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment")).path);
        viewer.backButton.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void editedPhotoJoinsBothMainScreensLists() {
        ActivityController<Like_FavSliderActivity> controller = viewerOfB(Like_MainActivity2.class);
        Like_FavSliderActivity viewer = controller.get();
        viewer.editLayout.performClick();
        ShadowActivity.IntentForResult editor = shadowOf(viewer).getNextStartedActivityForResult();
        // The editor is started for a result with request code 231. pendingPath is read before the
        // editor runs.
        assertEquals(231, editor.requestCode);
        String edited = viewer.pendingPath;
        Robolectric.buildActivity(EditImageActivity.class, editor.intent).setup();
        // setLastModified returns false for a missing file, so this also checks that the editor
        // wrote a file at pendingPath. Setting the time one minute after noon makes that file the
        // newest, so it sorts before a.
        assertTrue(new File(edited).setLastModified(noon + 60_000));
        // Resuming the viewer is the only step between the edit and the checks, so the refreshed
        // lists below follow from it.
        controller.pause().resume().pause().resume();
        assertEquals(Arrays.asList(edited, a, b, v, g), paths(Like_MainActivity2.allMediaList));
        // The edited photo joins the image lists and the all-items lists, but not the video or GIF
        // lists.
        assertEquals(Arrays.asList(edited, a, b), paths(Like_MainActivity2.imageList));
        assertEquals(Arrays.asList(edited, a, b, v, g), paths(Like_MainActivity.allFolderList.get(0).items));
        assertEquals(Arrays.asList(edited, a, b), paths(Like_MainActivity.imageFolderList.get(0).items));
    }

    @Test
    public void unfavouriteLeavesTheViewerAndTheGrid() {
        Like_FavSliderActivity viewer = viewerOfB(Like_MainActivity.class).get();
        // Unfavouriting b leaves a and v in the store. The pager now shows v, as the time text
        // below checks.
        viewer.favoriteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(a, v), new FavoritesStore().getFavorites(app));
        assertEquals(2, viewer.adapter.getCount());
        assertEquals(time(v, "h:mm a"), viewer.timeText.getText().toString());
        grid.pause().resume();
        assertEquals(2, grid.get().recyclerView.getAdapter().getItemCount());

        // These two clicks remove v and then a. Once no favourite is left, the viewer finishes and
        // the grid shows its empty view.
        viewer.favoriteButton.performClick();
        viewer.favoriteButton.performClick();
        assertTrue(viewer.isFinishing());
        grid.pause().resume();
        assertEquals(View.VISIBLE, grid.get().emptyView.getVisibility());
    }

    @Test
    public void recentShowsTheThirtyNewestAndOpensThem() throws Exception {
        List<String> newest = new ArrayList<>(Arrays.asList(a, b, v, g));
        // Thirty older photos are added, 6 to 35 days back, all older than the fixture's four.
        // Only the first 26 (p0 to p25) are added to the expected list, since 4 + 26 gives the cap
        // of 30.
        for (int i = 0; i < 30; i++) {
            String older = MediaStoreFixture.add("Pictures/p" + i + ".jpg", noon - (6 + i) * DAY).getAbsolutePath();
            if (newest.size() < 30) {
                newest.add(older);
            }
        }
        // The Recent button on the date-wise screen must open Recent too. Only the screen opened
        // from the folders screen is checked further.
        start(Like_RecentActivity.class, main(Like_MainActivity2.class), R.id.recent_button);
        Like_RecentActivity recent = start(Like_RecentActivity.class, main(Like_MainActivity.class), R.id.recent_button).get();
        assertEquals(newest, paths(recent.shownItems));
        assertEquals(30, recent.recyclerView.getAdapter().getItemCount());

        // Cell 2 is v, the third newest after a and b. The slider is expected to open on v and to
        // be told it came from Recent.
        cell(recent.recyclerView, 2).performClick();
        Intent open = shadowOf(recent).getNextStartedActivity();
        assertEquals(Like_SliderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(v, open.getStringExtra("citem"));
        assertTrue(open.getBooleanExtra("isfromrecent", false));
        recent.titleText.performClick();
        // Tapping the title takes the user to the date-wise main screen.
        assertEquals(Like_MainActivity2.class.getName(), shadowOf(recent).getNextStartedActivity().getComponent().getClassName());
    }
}
