/*
 * Robolectric tests of Places, where photos are grouped by the place named for the GPS position in
 * their EXIF data. TestGeocoder stands in for Geocoder and names two places, Paris and Lyon.
 * Before each test, the static MediaCache and the listener are cleared and four JPEGs are written:
 * three tagged with a position and one untagged. openPlaces goes from the folders screen to the
 * places screen and advances the looper past the delayed index. openMap and openSlider build on
 * that to reach the map and the photo slider. The tests check the list, the markers, opening
 * photos by place, repeated indexing, the background service, and the slider's actions, including
 * a delete that fails and then succeeds.
 */
package gallery.photovault.photogallery.photo.albums.Location;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;

import app.albums.AlbumsFragment;
import cache.MediaCache;
import database.PlaceDatabase;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import gallery.photovault.photogallery.photo.albums.Activity.LocationItemDisplayActivity;
import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;
import gallery.photovault.photogallery.photo.albums.Location.Activity.Home_Activity;
import gallery.photovault.photogallery.photo.albums.Location.Activity.Location_Get_Activity;
import gallery.photovault.photogallery.photo.albums.Location.Service.Process_Service1;
import gallery.photovault.photogallery.photo.albums.MediaStoreFixture;
import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import storage.MediaRegistrar;

/** Places: photos indexed by the GPS position in their EXIF, listed, put on the map and opened by place. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesTest.TestGeocoder.class)
public class PlacesTest {
    static final double[] PARIS = {48.8584, 2.2945};
    static final double[] LYON = {45.7640, 4.8357};
    static final long MAY_2 = 1714644000000L;
    /**
     * MAY_1 is exactly one day (86 400 000 ms) before MAY_2, so photos taken on it fall under the
     * previous date header.
     */
    static final long MAY_1 = MAY_2 - 86_400_000L;

    /** The geocoding service: names the test's two positions. */
    @Implements(Geocoder.class)
    public static class TestGeocoder {
        /**
         * Any latitude within 0.01 degree of Paris is named Paris, and every other one is named
         * Lyon. It always returns one address and ignores maxResults.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLocality(Math.abs(latitude - PARIS[0]) < 0.01 ? "Paris" : "Lyon");
            return Collections.singletonList(address);
        }
    }

    File eiffel, louvre, lyon;

    @Before
    public void photos() throws IOException {
        // AsyncTasks run inline. The static caches are emptied so each test indexes from scratch
        // rather than reusing an earlier test's places.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MediaCache.images.clear();
        MediaCache.placeNames.clear();
        MediaCache.placesByName.clear();
        AlbumsFragment.listener = null;
        Like_SplashActivity.trashBinDir = Environment.getExternalStorageDirectory() + "/.PhotoGallery/.trash";
        MediaStoreFixture.install();
        eiffel = photo("DCIM/Camera/eiffel.jpg", MAY_2, PARIS[0], PARIS[1]);
        louvre = photo("DCIM/Camera/louvre.jpg", MAY_1, PARIS[0], PARIS[1]);
        lyon = photo("DCIM/Camera/lyon.jpg", MAY_1, LYON[0], LYON[1]);
        // This photo has no position, so it must never appear as a place.
        photo("DCIM/Camera/nowhere.jpg", MAY_1, null, null);
    }

    static File photo(String path, long time, Double latitude, Double longitude) throws IOException {
        File file = MediaStoreFixture.add(path, time);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // ExifInterface can save GPS tags only into a real JPEG, so a 4 by 3 pixel image is
            // written first.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (latitude != null) {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setLatLong(latitude, longitude);
            exif.saveAttributes();
        }
        // Writing the image and saving the EXIF both change the file's time, so the intended time
        // is set again last.
        file.setLastModified(time);
        return file;
    }

    /**
     * Runs for up to 300 rounds. Each round sleeps 10 ms of real time for work on other threads,
     * then advances the main looper 100 ms. If the condition never holds, the final assert fails
     * the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    static RecyclerView.ViewHolder row(View activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // Passing 0 for both measure specs means UNSPECIFIED mode. The layout to 1000 by 3000 then
        // creates the rows. Rows outside that area come back null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** From the folders screen's places entry; the index runs 3 s after the photos are loaded (1 s). */
    static Home_Activity openPlaces() {
        Like_MainActivity folders = Robolectric.buildActivity(Like_MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        folders.findViewById(R.id.places_button).performClick();
        Intent places = shadowOf(folders).getNextStartedActivity();
        assertEquals(Home_Activity.class.getName(), places.getComponent().getClassName());
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class, places).setup().get();
        // Four seconds of looper time covers the 1 s load and the 3 s delay before indexing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        return home;
    }

    static Location_Get_Activity openMap(Home_Activity home) throws InterruptedException {
        home.findViewById(R.id.location).performClick();
        Location_Get_Activity map = Robolectric.buildActivity(Location_Get_Activity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The progress bar going away marks that the map has its markers.
        waitFor(() -> map.progressBar.getVisibility() == View.GONE);
        return map;
    }

    /** Paris from the places list, then its newest photo in the slider. */
    static LocationSliderActivity openSlider(ActivityController<LocationItemDisplayActivity>[] place) {
        grantStorage();
        Home_Activity home = openPlaces();
        // Row 0 is Paris. Position 1 on the place screen is the first photo after the date header,
        // which is eiffel, the newest.
        row(home.getWindow().getDecorView(), R.id.albums_list, 0).itemView.performClick();
        place[0] = Robolectric.buildActivity(LocationItemDisplayActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        row(place[0].get().getWindow().getDecorView(), R.id.place_photos, 1).itemView.performClick();
        // through a parcel, as on a device: the slider gets its own copy of the list
        android.os.Parcel parcel = android.os.Parcel.obtain();
        shadowOf(place[0].get()).getNextStartedActivity().writeToParcel(parcel, 0);
        // The parcel is rewound to the start before the intent is read back from it.
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(LocationSliderActivity.class,
                android.content.Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void placesScreenAsksForStorageThenListsThePlacesOfThePhotos() {
        Home_Activity home = openPlaces();
        // Storage was not granted yet, so the screen asks for it with request code 101.
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The grant leads to another load and index, so the looper is advanced past both delays
        // again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));

        View screen = home.getWindow().getDecorView();
        // There are two places: Paris has eiffel and louvre, and Lyon has lyon. nowhere.jpg gives
        // no place.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.albums_list)).getAdapter().getItemCount());
        RecyclerView.ViewHolder paris = row(screen, R.id.albums_list, 0);
        assertEquals("Paris", text(paris, R.id.place_name));
        assertEquals("2", text(paris, R.id.place_count));
        assertEquals("Lyon", text(row(screen, R.id.albums_list, 1), R.id.place_name));
        assertEquals(View.GONE, screen.findViewById(R.id.empty_state_img).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.location).getVisibility());
    }

    @Test
    public void photosWithoutPositionsGiveTheEmptyImage() throws IOException {
        // A fresh install replaces the MediaStore entries from the @Before step, so only the
        // untagged photo is left.
        MediaStoreFixture.install();
        photo("DCIM/Camera/nowhere.jpg", MAY_1, null, null);
        grantStorage();
        Home_Activity home = openPlaces();
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_state_img).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.location).getVisibility());
    }

    @Test
    public void mapHasAMarkerForEachPlaceAtItsPosition() throws InterruptedException {
        grantStorage();
        Location_Get_Activity map = openMap(openPlaces());
        GoogleMap googleMap = map.googleMap;
        // The markers are placed in list order, Paris first and then Lyon.
        assertEquals(2, googleMap.markers.size());
        assertEquals(PARIS[0], googleMap.markers.get(0).getPosition().latitude, 1e-4);
        assertEquals(LYON[1], googleMap.markers.get(1).getPosition().longitude, 1e-4);
        // The second camera move targets Lyon at zoom 15.
        assertEquals(LYON[0], googleMap.cameraMoves.get(1).target.latitude, 1e-4);
        assertEquals(15f, googleMap.cameraMoves.get(1).zoom, 0);
        // The map fragment's view holds one image child per marker, in the same order as the
        // markers.
        ViewGroup markers = (ViewGroup) map.mapFragment.getView();
        assertTrue(((ImageView) markers.getChildAt(0)).getDrawable() != null);
        assertEquals(View.VISIBLE, map.mapContainer.getVisibility());
    }

    @Test
    public void markerBitmapHoldsItsPhotoCount() throws InterruptedException {
        grantStorage();
        Location_Get_Activity map = openMap(openPlaces());
        Bitmap marker = ((BitmapDrawable) ((ImageView) ((ViewGroup) map.mapFragment.getView()).getChildAt(0))
                .getDrawable()).getBitmap();
        // the bubble as addPhotoMarker lays it out: placed at the display's size, drawn at its measured size
        View bubble = map.getLayoutInflater().inflate(R.layout.marker_bubble, null);
        TextView count = bubble.findViewById(R.id.marker_count);
        count.setText("2");
        DisplayMetrics display = map.getResources().getDisplayMetrics();
        // -2 is WRAP_CONTENT for both width and height.
        bubble.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // The raw pixel counts carry no mode bits, so they act as UNSPECIFIED specs and the bubble
        // measures to the size of its content.
        bubble.measure(display.widthPixels, display.heightPixels);
        bubble.layout(0, 0, display.widthPixels, display.heightPixels);
        assertEquals(marker.getWidth(), bubble.getMeasuredWidth());
        assertEquals(marker.getHeight(), bubble.getMeasuredHeight());
        // The count text must have a width and must fit inside the bitmap, so it is not cut off.
        assertTrue(count.getWidth() > 0 && count.getRight() <= marker.getWidth() && count.getBottom() <= marker.getHeight());
    }

    @Test
    public void markerOrRowOpensThePlacesPhotosUnderDateHeaders() throws InterruptedException {
        grantStorage();
        Home_Activity home = openPlaces();
        Location_Get_Activity map = openMap(home);
        ((ViewGroup) map.mapFragment.getView()).getChildAt(1).performClick();
        Intent lyonPhotos = shadowOf(map).getNextStartedActivity();
        assertEquals("Lyon", lyonPhotos.getStringExtra("loc_name"));

        row(home.getWindow().getDecorView(), R.id.albums_list, 0).itemView.performClick();
        LocationItemDisplayActivity place = Robolectric.buildActivity(LocationItemDisplayActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Paris", ((TextView) place.findViewById(R.id.place_title)).getText().toString());
        View grid = place.getWindow().getDecorView();
        // The first row of the Paris screen is eiffel's date header.
        assertEquals("02 May 2024", text(row(grid, R.id.place_photos, 0), R.id.date_header));
        // eiffel and louvre were taken on different days, so each gets its own null header.
        assertEquals(Arrays.asList(null, eiffel.getPath(), null, louvre.getPath()),
                Arrays.asList(place.displayedItems.stream().map(item -> item.path).toArray()));
    }

    @Test
    public void markerNamesItsOwnPlaceAfterAnotherPlaceLostItsPhotos() throws InterruptedException {
        grantStorage();
        Home_Activity home = openPlaces();
        // Both Paris photos are deleted after indexing and before the map is built. That leaves
        // Lyon as the only marker at child 0, and it must give its own name, not Paris.
        eiffel.delete();
        louvre.delete();
        Location_Get_Activity map = openMap(home);
        ((ViewGroup) map.mapFragment.getView()).getChildAt(0).performClick();
        assertEquals("Lyon", shadowOf(map).getNextStartedActivity().getStringExtra("loc_name"));
    }

    @Test
    public void indexingAfterThePlacesScreenIsLeftDoesNotCrash() {
        grantStorage();
        // The screen is destroyed before its delayed index runs. The index must still finish and
        // fill the place names in order.
        Robolectric.buildActivity(Home_Activity.class).setup().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("Paris", "Lyon"), MediaCache.placeNames);
    }

    @Test
    public void indexingAgainAddsEachPhotoOnceAndAfterARestartANewPhotoJoinsItsPlace() throws IOException {
        grantStorage();
        openPlaces();
        // The second visit indexes the same photos again.
        openPlaces();
        // Paris still has 2 photos, so the second run added no duplicates.
        assertEquals(2, MediaCache.placesByName.get("Paris").size());
        // The table holds 4 rows for the 4 photos, with nowhere.jpg counted.
        assertEquals(4, DatabaseUtils.queryNumEntries(new PlaceDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase(), "placedata"));
        // a new process: nothing in memory, the index as stored
        MediaCache.images.clear();
        MediaCache.placeNames.clear();
        MediaCache.placesByName.clear();
        // A new Paris photo arrives while the caches are empty. After the reload, the Paris count
        // must include it and read 3.
        photo("DCIM/Camera/arc.jpg", MAY_2, PARIS[0], PARIS[1]);
        openPlaces();
        Home_Activity home = openPlaces();
        assertEquals("3", text(row(home.getWindow().getDecorView(), R.id.albums_list, 0), R.id.place_count));
    }

    @Test
    public void serviceStartsFiveSecondsAfterThePlacesScreenAndRefreshesItsTags() throws InterruptedException {
        grantStorage();
        Home_Activity home = openPlaces();
        // The 4 s in openPlaces plus these 2 s pass the five-second delay before the service is
        // started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent start = shadowOf(home).getNextStartedService();
        assertEquals(Process_Service1.class.getName(), start.getComponent().getClassName());
        Process_Service1 service = Robolectric.buildService(Process_Service1.class, start).create().startCommand(0, 1).get();
        // The test waits until the service has produced a tag for every label before it checks the
        // paths it scanned.
        waitFor(() -> service.detectedTags.size() == service.tagLabels.length);
        assertEquals(Arrays.asList("Paris", "Lyon"), service.scanPaths);
    }

    @Test
    public void sliderFavouritesSharesShowsDetailsAndGoesBack() {
        LocationSliderActivity slider = openSlider(new ActivityController[1]);
        // The slider opens on eiffel, the item it was asked for.
        assertEquals(eiffel.getPath(), slider.items.get(slider.pager.getCurrentItem()).path);
        slider.favoriteIcon.performClick();
        // The static favourites list now holds eiffel, and the icon switches to the filled heart.
        assertEquals(Arrays.asList(eiffel.getPath()), Like_MainActivity.favorites);
        assertEquals(R.drawable.ic_favorite_black_24dp, shadowOf(slider.favoriteIcon.getDrawable()).getCreatedFromResId());

        slider.shareButton.performClick();
        // Sharing goes through a chooser. The inner intent must send one stream.
        Intent share = shadowOf(slider).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        slider.detailsButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(slider.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment"));

        slider.backButton.performClick();
        assertTrue(slider.isFinishing());
    }

    @Test
    public void deletingInTheSliderMovesThePhotoToTheTrashAndOutOfTheLists() throws IOException {
        ActivityController<LocationItemDisplayActivity>[] place = new ActivityController[1];
        LocationSliderActivity slider = openSlider(place);
        // a file where the trash folder should be: the photo can't move, so it stays in the lists
        File blocked = new File(Like_SplashActivity.trashBinDir).getParentFile();
        // createNewFile returns true only if nothing existed there before, so this also checks the
        // path was free.
        assertTrue(blocked.createNewFile());
        slider.deleteIcon.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Fail To Delete", ShadowToast.getTextOfLatestToast());
        // After the failed move, the slider stays open and the photo stays in the folder list.
        assertFalse(slider.isFinishing());
        assertTrue(Like_MainActivity.allFolderList.get(0).items.stream().anyMatch(item -> item.path.equals(eiffel.getPath())));
        // Removing the blocking file lets the second delete succeed.
        assertTrue(blocked.delete());

        slider.deleteIcon.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        File trashed = new File(Like_SplashActivity.trashBinDir, "eiffel.jpg");
        assertTrue(trashed.exists());
        assertFalse(eiffel.exists());
        // The trashed path becomes the registrar's first record.
        assertEquals(trashed.getAbsolutePath(), new MediaRegistrar(slider).getRecords().get(0).path);
        assertFalse(Like_MainActivity.allFolderList.get(0).items.stream().anyMatch(item -> item.path.equals(eiffel.getPath())));
        assertEquals("File Deleted SuccessFully", ShadowToast.getTextOfLatestToast());
        assertTrue(slider.isFinishing());
        // When the place screen resumes it reloads, leaving louvre under a single header.
        place[0].pause().resume();
        assertEquals(Arrays.asList(null, louvre.getPath()),
                Arrays.asList(place[0].get().displayedItems.stream().map(item -> item.path).toArray()));
    }
}
