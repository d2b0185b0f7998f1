/*
 * Shows one place's photos in a 3-column grid grouped by day, titled with the place name from the
 * intent. onCreate turns the intent's ImageEntry list into MediaItems dated by each file's
 * last-modified day and sorts them into the static displayItems. onResume then rebuilds the grid
 * list with a header before each new day, so removals made by the slider show on return.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.DateAdapter;
import app.listeners.ItemDateComparator;
import app.listeners.LocationSpanSizeLookup;

import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import model.ImageEntry;
import model.MediaItem;
import util.DateHeaders;

/** A place's photos, newest first under date headers, with the place's name as title. */
public class LocationItemDisplayActivity extends AppCompatActivity {
    /** The photos without headers, in the slider's order: the slider removes the ones it deletes. */
    public static ArrayList<MediaItem> displayItems = new ArrayList<>();
    /** The grid: displayItems under their date headers. */
    public ArrayList<MediaItem> displayedItems = new ArrayList<>();
    public DateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_item_display);
        ((TextView) findViewById(R.id.place_title)).setText(getIntent().getStringExtra("loc_name"));
        // Day precision: photos taken at different times on one day get equal date text and so
        // share one header.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
        // displayItems is static, so the entries of a place shown earlier are dropped first.
        displayItems.clear();
        for (ImageEntry image : (ArrayList<ImageEntry>) getIntent().getSerializableExtra("locationList")) {
            // The date comes from the file on disk, not from ImageEntry.date; a missing file has
            // lastModified 0 and lands on the epoch day.
            displayItems.add(new MediaItem(image.path, format.format(new Date(new File(image.path).lastModified()))));
        }
        Collections.sort(displayItems, new ItemDateComparator(this));
        RecyclerView photos = findViewById(R.id.place_photos);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new LocationSpanSizeLookup(this));
        photos.setLayoutManager(layoutManager);
        adapter = new DateAdapter(this, displayedItems, displayItems);
        photos.setAdapter(adapter);
    }

    /** Builds the grid again from displayItems, which the slider may have shortened. */
    @Override
    public void onResume() {
        super.onResume();
        // Refilled in place, so the list object handed to DateAdapter is the one that changes.
        displayedItems.clear();
        for (MediaItem item : displayItems) {
            // A header goes in only when the date differs from the last entry added: dates A, A, B
            // give header A, item, item, header B, item. This relies on the items of one day being
            // adjacent in displayItems.
            if (displayedItems.isEmpty() || !displayedItems.get(displayedItems.size() - 1).date.equals(item.date)) {
                DateHeaders.addDateHeader(null, item.date, displayedItems);
            }
            displayedItems.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
