/*
 * Shows the files recorded in the trash database as a three-column grid split under date headers,
 * and lets the user restore or permanently delete a selection. onCreate reads records through
 * MediaRegistrar. refreshTrash then purges expired records and fills the static trashItems, which
 * is sorted and flattened by groupByDate into displayItems, the list the TrashAdapter draws. The
 * selection is held in the static selectedItems and selectionMode, and Like_TrashSliderActivity
 * reads and shrinks the same static trashItems. After every restore or delete, groupByDate runs
 * before adapter.notifyDataSetChanged so the grid matches trashItems.
 */
package gallery.photovault.photogallery.photo.albums.Trash;

import model.MediaItem;

import trash.CancelDialogListener;
import trash.DeleteDialogListener;
import trash.DeleteAdListener;
import trash.RestoreAdListener;
import trash.TrashAdapter;
import trash.TrashItemComparator;
import trash.TrashRecord;
import trash.TrashSpanSizeLookup;

import util.DateHeaders;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ads.AdUtils;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import storage.MediaRegistrar;
import helpers.AdHelper;

/**
 * Lists trashed media under date headers, with multi-select restore and permanent delete. Trash
 * contents and the selection are static, so they outlive this instance.
 */
public class Like_TrashActivity extends AppCompatActivity {

    /**
     * Rows read from the trash database; both onCreate and refreshTrash replace it with a fresh
     * getRecords result rather than filling it in place.
     */
    public ArrayList<TrashRecord> trashRecords = new ArrayList<>();
    public MediaRegistrar trashDb;
    public TrashAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Set at the start of restoreSelected; from then on back navigation opens a main screen with
     * CLEAR_TOP instead of just finishing.
     */
    public boolean restored = false;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public ImageView restoreButton;
    public ImageView deleteButton;
    public TextView selectAllText;

    /**
     * Read from the "isFromfolder" extra; true returns to Like_MainActivity after a restore, false
     * to Like_MainActivity2.
     */
    public boolean fromFolder;

    /**
     * True while items are picked; select-all sets it, back, delete and restore clear it, and
     * being static it outlives this instance.
     */
    public static boolean selectionMode;

    /**
     * trashItems with header entries inserted; the adapter holds this exact list object, so
     * groupByDate clears and refills it and never reassigns it.
     */
    public ArrayList<MediaItem> displayItems = new ArrayList<>();

    /**
     * Trashed files that still exist, each with a day label; static, so it is also indexed by
     * pager position in the slider screen.
     */
    public static ArrayList<MediaItem> trashItems = new ArrayList<>();

    public static ArrayList<MediaItem> selectedItems = new ArrayList<>();


    /**
     * Counts restore taps made while online; static, so the ad cadence carries on across openings
     * of this screen.
     */
    public static int clickCount = 0;
    public static int imgClickCount = 0;


    /**
     * ------------------------- onCreate method Override  ---------------------------
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_trash);
        findViewById(R.id.back_img).setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        fromFolder = intent.getBooleanExtra("isFromfolder", false);

        FrameLayout frameLayout = findViewById(R.id.banner_ad);
        AdUtils.showBanner(Like_TrashActivity.this, frameLayout);

        recyclerView = findViewById(R.id.recyclerView);
        emptyImage = findViewById(R.id.emptyImage);
        restoreButton = findViewById(R.id.restore);
        deleteButton = findViewById(R.id.delete);
        selectAllText = findViewById(R.id.select_all_text);

        // trashItems is static and refreshTrash appends to it, so it is emptied first or a second
        // visit would list every file twice.
        trashItems.clear();
        trashDb = new MediaRegistrar(Like_TrashActivity.this);
        trashRecords.clear();
        trashRecords = trashDb.getRecords();
        // Besides filling trashItems, this deletes expired files and reloads trashRecords.
        refreshTrash();

        if (trashItems.isEmpty()) {
            emptyImage.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.GONE);
        }

        // groupByDate adds a header each time the day label changes from the item before, so the
        // order set here decides how many headers appear.
        Collections.sort(trashItems, new TrashItemComparator(this));

        // adapter is assigned further down in onCreate, and it is in place before any click can
        // run this.
        selectAllText.setOnClickListener(v -> {
            selectedItems.clear();
            selectedItems.addAll(trashItems);
            selectionMode = true;
            deleteButton.setVisibility(View.VISIBLE);
            restoreButton.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        });

        groupByDate();

        // Three columns; each position's span comes from TrashSpanSizeLookup.
        gridLayoutManager = new GridLayoutManager(Like_TrashActivity.this, 3);

        gridLayoutManager.setSpanSizeLookup(new TrashSpanSizeLookup(this));

        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new TrashAdapter(Like_TrashActivity.this, displayItems);
        recyclerView.setAdapter(adapter);

        // Delete always asks for confirmation first; the confirm action lives in
        // DeleteDialogListener.
        deleteButton.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(Like_TrashActivity.this);

            builder.setTitle("DELETE");
            builder.setMessage("Are you sure Want To Delete ?");

            builder.setPositiveButton("DELETE", new DeleteDialogListener(this));

            builder.setNegativeButton("CANCEL", new CancelDialogListener(this));

            builder.show();
        });

        restoreButton.setOnClickListener(v -> {
            // Offline taps restore at once and are not counted. Online, the count goes up first,
            // so with clickCount at 2 the next tap makes it 3, 3 % 3 == 0, and the ad path runs;
            // taps 4 and 5 restore directly.
            if (AdUtils.isNetworkAvailable(Like_TrashActivity.this)) {
                clickCount++;
                // every third restore goes through an interstitial ad first
                if (clickCount % 3 == 0) {
                    loadAdThenRestore();
                } else {
                    restoreSelected();
                }
            } else {
                restoreSelected();
            }
        });
    }

    /**
     * ------------------------- onBackPressed method Override  ---------------------------
     */
    @Override
    public void onBackPressed() {
        // A first back only leaves selection mode, clearing the selection and hiding both buttons;
        // a second back leaves the screen.
        if (selectionMode) {
            selectionMode = !selectionMode;
            selectedItems.clear();
            adapter.notifyDataSetChanged();
            deleteButton.setVisibility(View.GONE);
            restoreButton.setVisibility(View.GONE);
        } else {
            // After a restore, the chosen main screen is started with CLEAR_TOP and this one
            // finished; otherwise the default back handling runs.
            if (restored) {
                Intent intent;
                if (fromFolder) {
                    intent = new Intent(Like_TrashActivity.this, Like_MainActivity.class);
                } else {
                    intent = new Intent(Like_TrashActivity.this, Like_MainActivity2.class);
                }
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            } else {
                super.onBackPressed();
            }
        }

    }

    /**
     * ------------------------- onResume method Override  ---------------------------
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return, so removals made in the slider screen show up
        // here; emptiness is judged on trashItems, not on displayItems.
        groupByDate();
        if (trashItems.isEmpty()) {
            emptyImage.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * ------------------------- loadAdThenDelete method  ---------------------------
     */
    public void loadAdThenDelete() {
        // The dialog and loader go into static AdUtils fields, replacing any from an earlier call;
        // DeleteAdListener is attached after loadAd is called.
        AdUtils.progressDialog = new ProgressDialog(Like_TrashActivity.this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);


        AdUtils.adLoader = AdHelper.createInterstitial(AdUtils.progressDialog, Like_TrashActivity.this);
        AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        AdUtils.adLoader.loadAd(adRequest);

        AdUtils.adLoader.setAdListener(new DeleteAdListener(this));

    }

    /**
     * ------------------------- loadAdThenRestore method  ---------------------------
     */
    public void loadAdThenRestore() {
        // Same sequence as loadAdThenDelete, but RestoreAdListener receives the loader's events.
        AdUtils.progressDialog = new ProgressDialog(Like_TrashActivity.this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);

        AdUtils.adLoader = AdHelper.createInterstitial(AdUtils.progressDialog, Like_TrashActivity.this);
        AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        AdUtils.adLoader.loadAd(adRequest);

        AdUtils.adLoader.setAdListener(new RestoreAdListener(this));

    }

    /**
     * ------------------------- groupByDate method  ---------------------------
     */
    public void groupByDate() {
        // Example: labels A, A, B, A give header A, item, item, header B, item, header A, item. An
        // empty trashItems leaves displayItems empty, and the first item always gets a header.
        displayItems.clear();
        String prevDate = "";
        for (int i = 0; i < trashItems.size(); i++) {
            String curDate = trashItems.get(i).date;
            if (i == 0) {
                DateHeaders.addDateHeader(null, curDate, displayItems);
                prevDate = curDate;
            }
            if (!prevDate.equals(curDate)) {
                DateHeaders.addDateHeader(null, curDate, displayItems);
                prevDate = curDate;
            }
            displayItems.add(trashItems.get(i));
        }
    }

    /**
     * ------------------------- deleteSelected method  ---------------------------
     */
    public void deleteSelected() {
        // Selected entries are matched by equals and taken out of trashItems before the files are
        // touched.
        for (int j = 0; j < selectedItems.size(); j++) {
            for (int i = 0; i < trashItems.size(); i++) {
                if (trashItems.get(i).equals(selectedItems.get(j))) {
                    trashItems.remove(i);
                }
            }
        }

        for (int i = 0; i < selectedItems.size(); i++) {
            File file = new File(selectedItems.get(i).path);
            file.delete();

            // Records are removed by absolute path, the same key restoreSelected and refreshTrash
            // use.
            trashDb.removeRecord(file.getAbsolutePath());
            scanFile(file);
        }

        Toast.makeText(Like_TrashActivity.this, "File Deleted SuccessFully...!", Toast.LENGTH_SHORT).show();

        // The selection is used above, so it is cleared only after the files are processed.
        groupByDate();
        selectedItems.clear();
        selectionMode = false;
        deleteButton.setVisibility(View.GONE);
        restoreButton.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();

    }

    /**
     * ------------------------- restoreSelected method  ---------------------------
     */
    public void restoreSelected() {
        // Set before any move, so back navigation changes even if every move fails.
        restored = true;
        for (int j = 0; j < selectedItems.size(); j++) {
            for (int i = 0; i < trashItems.size(); i++) {
                if (trashItems.get(i).equals(selectedItems.get(j))) {
                    trashItems.remove(i);
                }
            }
        }

        boolean failed = false;
        for (int i = 0; i < selectedItems.size(); i++) {
            File file = new File(selectedItems.get(i).path);
            // Each file keeps its own name inside restoreDir, for example a trashed /x/a.jpg
            // becomes restoreDir/a.jpg.
            File dest = new File(Like_SplashActivity.restoreDir + "/" + file.getName());
            try {
                AdUtils.moveFile(file, dest);
                // Both the old and the new location are scanned, so the media index drops one
                // entry and adds the other.
                scanFile(file);
                scanFile(dest);
                trashDb.removeRecord(file.getAbsolutePath());

            } catch (IOException e) {
                // The file is still in the trash, so it stays in the list.
                trashItems.add(selectedItems.get(i));
                failed = true;
                e.printStackTrace();
            }
        }
        // Items whose move failed were appended at the end, so the list is sorted again before
        // grouping.
        Collections.sort(trashItems, new TrashItemComparator(this));
        groupByDate();
        selectedItems.clear();
        selectionMode = false;
        deleteButton.setVisibility(View.GONE);
        restoreButton.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        // A single failure among many selected items turns the whole message into the failure
        // text.
        Toast.makeText(Like_TrashActivity.this, failed ? "Fail To Restore" : "Restored SuccessFully...!", Toast.LENGTH_SHORT).show();
    }


    /**
     * ------------------------- scanFile method  ---------------------------
     */
    public void scanFile(File file) {
        // Asks the system media scanner to re-read one path; every delete and move in this class
        // is followed by it.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(file));
        sendBroadcast(scanIntent);
    }

    /**
     * ------------------------- refreshTrash method  ---------------------------
     */
    public void refreshTrash() {
        ArrayList<String> filesPathToHide = new ArrayList<>();
        File[] existingFiles = new File(Like_SplashActivity.trashBinDir).getParentFile().listFiles();
        for (int i = 0; i < trashRecords.size(); i++) {
            // The record's time is parsed as epoch milliseconds. A record 16 days old gives
            // 1,382,400,000 ms, which reaches the limit and is purged; one 14 days old gives
            // 1,209,600,000 ms and stays.
            long diff = Long.valueOf(trashRecords.get(i).time);
            // Every recorded path is collected here, expired or not, for the pass over the folder
            // below.
            filesPathToHide.add(trashRecords.get(i).path);
            // records older than 15 days are removed for good
            if (System.currentTimeMillis() - diff >= 1296000000) {
                File file = new File(trashRecords.get(i).path);
                file.delete();
                scanFile(file);
                trashDb.removeRecord(file.getAbsolutePath());
            }
        }
        for (int i = 0; i < existingFiles.length; i++) {
            if (filesPathToHide.contains(existingFiles[i].getAbsolutePath())) {
                existingFiles[i].delete();
                scanFile(existingFiles[i]);
            }
        }
        // Records are read again after the purge, so expired ones do not reach addTrashItems.
        trashRecords.clear();
        trashRecords = trashDb.getRecords();
        addTrashItems(trashRecords);
    }

    /**
     * ------------------------- addTrashItems method  ---------------------------
     */
    public void addTrashItems(ArrayList<TrashRecord> records) {
        // Only records whose file still exists become items; the label is the file's last-modified
        // day as two-digit day, month abbreviation and four-digit year in the default locale, and
        // groupByDate compares these strings.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
        for (int i = 0; i < records.size(); i++) {
            File file = new File(records.get(i).path);
            if (file.exists()) {
                trashItems.add(new MediaItem(file.getAbsolutePath(), format.format(new Date(file.lastModified()))));
            }
        }
    }


}
