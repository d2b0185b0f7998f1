/*
 * Robolectric tests of the screen that shows one folder's media under date headers. Before each
 * test, FolderFixture.install rebuilds the four fixture files and the static lists that both main
 * screens read. The open helpers build the activity from an intent and drain the main looper, so
 * the lists are already filled when they return. The tests cover three things: grouping and
 * per-type filtering, searching by file name, and a multi-select share and delete into the trash.
 * After the delete, the test checks that the folder screen's shared static lists and the date
 * screen's shared static lists were both changed.
 */
package gallery.photovault.photogallery.photo.albums;

import static gallery.photovault.photogallery.photo.albums.FolderFixture.a;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.b;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.g;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.paths;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.row;
import static gallery.photovault.photogallery.photo.albums.FolderFixture.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import storage.MediaRegistrar;
import trash.TrashRecord;

@RunWith(RobolectricTestRunner.class)
public class DisplayItemActivityTest {

    @Before
    public void setUp() throws Exception {
        // Besides the fresh lists, install makes paused AsyncTasks run inline, so loading finishes
        // by the time the looper is idled.
        FolderFixture.install();
    }

    /** Opens the folder with the extras AlbumClickListener gives for the list it shows. */
    static Like_DisplayItemActivity open(String flag) {
        return open(new Intent(RuntimeEnvironment.getApplication(), Like_DisplayItemActivity.class)
                .putExtra("folderpath", FolderFixture.folder).putExtra("foldername", "Camera")
                .putExtra("isfromvideo", flag.equals("isfromvideo")).putExtra("isallitem", flag.equals("isallitem"))
                .putExtra("isgifs", flag.equals("isgifs")));
    }

    static Like_DisplayItemActivity open(Intent intent) {
        // setup() runs the activity through create, start and resume. The idle that follows drains
        // the work posted during those steps.
        Like_DisplayItemActivity activity = Robolectric.buildActivity(Like_DisplayItemActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void folderContentsGroupedByDate() {
        // The retriever reports 65000 ms for v, so the row is expected to show 1:05 (65 s is 1 min
        // 5 s).
        ShadowMediaMetadataRetriever.addMetadata(v, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        // The counter is static, so it is set here rather than inheriting a value left by an
        // earlier test.
        Like_MainActivity.clickCount = 0;
        Like_MainActivity folders = Robolectric.buildActivity(Like_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would return null.
        folders.recyclerView.measure(720, 2000);
        folders.recyclerView.layout(0, 0, 720, 2000);
        folders.recyclerView.getChildAt(0).performClick();
        // The click only records the intent, so the test starts the display screen itself from
        // that captured intent.
        Like_DisplayItemActivity all = open(shadowOf(folders).getNextStartedActivity());
        assertEquals("Camera", ((TextView) all.findViewById(R.id.display_title)).getText().toString());
        // The list is newest first, with a null header each time the day changes. a is from today.
        // b is at noon two days back and v is one hour earlier on that same day. g is five days
        // back.
        assertEquals(Arrays.asList(null, a, null, b, v, null, g), paths(all.displayedItems));
        assertEquals("Today", ((TextView) row(all.recyclerView, all.displayedItems, null)).getText().toString());
        assertEquals("1:05", ((TextView) row(all.recyclerView, all.displayedItems, v).findViewById(R.id.size_text)).getText().toString());
        // Position 0 is a header, and it takes 3 spans.
        assertEquals(3, all.gridLayout.getSpanSizeLookup().getSpanSize(0));
        assertEquals(Arrays.asList(null, a, null, b), paths(open("").displayedItems));
        assertEquals(Arrays.asList(null, v), paths(open("isfromvideo").displayedItems));
        assertEquals(Arrays.asList(null, g), paths(open("isgifs").displayedItems));
    }

    @Test
    public void searchByFileName() {
        Like_DisplayItemActivity activity = open("isallitem");
        activity.findViewById(R.id.display_search_button).performClick();
        assertTrue(activity.searchView.isSearchOpen());
        ((EditText) activity.searchView.getChildAt(0)).setText("B.P");
        shadowOf(Looper.getMainLooper()).idle();
        // The upper-case query still matches b.png, so the match ignores case.
        assertEquals(Arrays.asList(b), paths(activity.adapter.filteredItems));
        ((EditText) activity.searchView.getChildAt(0)).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the query brings back all 7 rows: the 4 items plus their 3 date headers.
        assertEquals(7, activity.adapter.getItemCount());
    }

    @Test
    public void selectThenShareAndDeleteToTrash() {
        Like_DisplayItemActivity activity = open("isallitem");
        View photo = row(activity.recyclerView, activity.displayedItems, b);
        // The long-click and click on b, followed by the click on g, leave exactly b and g
        // selected. The two shared streams and the later removal of b and g both confirm this.
        photo.performLongClick();
        photo.performClick();
        row(activity.recyclerView, activity.displayedItems, g).performClick();
        assertEquals(View.VISIBLE, Like_DisplayItemActivity.shareButton.getVisibility());

        activity.findViewById(R.id.display_share).performClick();
        // Sharing goes through a chooser, so the real send intent is the EXTRA_INTENT nested
        // inside the started one.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // online: the interstitial fails to load and the delete goes on
        activity.findViewById(R.id.display_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The trashed file keeps its name inside the trash folder.
        File trashed = new File(Like_SplashActivity.trashBinDir, "b.png");
        assertTrue(trashed.exists());
        assertFalse(new File(b).exists());
        boolean recorded = false;
        for (TrashRecord record : new MediaRegistrar(activity).getRecords()) {
            recorded |= record.path.equals(trashed.getAbsolutePath());
        }
        assertTrue(recorded);
        // g's header goes away with g because no item is left on that day. b's day keeps its
        // header because v is still there.
        assertEquals(Arrays.asList(null, a, null, v), paths(activity.displayedItems));
        assertEquals(Arrays.asList(a, v), paths(Like_MainActivity2.allMediaList));
        assertEquals(Arrays.asList(a), paths(Like_MainActivity.imageFolderList.get(0).items));
        // The GIF folder list is empty because g was its only item.
        assertTrue(Like_MainActivity.gifFolderList.isEmpty());
        assertEquals(View.GONE, Like_DisplayItemActivity.deleteButton.getVisibility());
    }
}
