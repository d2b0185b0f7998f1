/*
 * Lists the files of one hidden folder in a three-column grid and lets selected ones be moved back
 * out. onCreate fills the static items list from the folder path passed in the intent and sorts
 * it. Selection state lives in the public static selectionMode and selectedItems, which other
 * classes can change. restoreFiles copies each selected file out, deletes the hidden copy, asks
 * the media scanner to index it, then reloads the list. onResume prunes empty folders from
 * Like_ZalriNexActivity's static lists and closes this screen if it found any.
 */
package gallery.photovault.photogallery.photo.albums.PrivateSession.Activity;

import model.MediaItem;

import app.adapters.PrivateItemAdapter;

import app.zalrinex.FileDateComparator;
import app.zalrinex.UnlockAdCallback;
import app.zalrinex.UnlockDialogClickListener;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ads.AdUtils;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import helpers.AdHelper;
import gallery.photovault.photogallery.photo.albums.R;

public class Like_PrivateDisplayItemActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Static, so it carries over between instances; onBackPressed and restoreFiles reset it.
     */
    public static boolean selectionMode;
    public String folderPath;

    public PrivateItemAdapter adapter;
    public static ArrayList<MediaItem> selectedItems = new ArrayList<>();
    public String folderName;
    public static ArrayList<MediaItem> items = new ArrayList<>();
    /**
     * Static view reference, replaced on each onCreate.
     */
    public static TextView  unhideButton;
    public TextView titleTextView;

    @Override
    public void onBackPressed() {
        // The first back press only leaves selection mode; the next one closes the screen.
        if (selectionMode) {
            selectionMode = false;
            selectedItems.clear();
            unhideButton.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drop folders that became empty and close this screen
        for (int i = 0; i < Like_ZalriNexActivity.folders.size(); i++) {
            if (Like_ZalriNexActivity.folders.get(i).items.isEmpty()) {
                for (int j = 0; j < Like_ZalriNexActivity.folderPaths.size(); j++) {
                    if (Like_ZalriNexActivity.folders.get(i).path.equals(Like_ZalriNexActivity.folderPaths.get(j))) {
                        Like_ZalriNexActivity.folderPaths.remove(j);
                        j--;
                    }
                }
                Like_ZalriNexActivity.folders.remove(i);
                // Stepping the index back after a removal keeps the next folder from being
                // skipped: removing index 2 of 5 shifts the old index 3 into slot 2, and i-- then
                // i++ revisits slot 2.
                i--;
                // finish only marks the activity to close, so the loop still runs to the end and
                // later empty folders are pruned too.
                finish();
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void img_back(View view) {
        onBackPressed();
    }

    public final void loadAd() {
        // The dialog and loader are stored in AdUtils' static fields, so each call replaces the
        // ones set by any earlier caller.
        AdUtils.progressDialog = new ProgressDialog(this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);
        AdUtils.adLoader = AdHelper.createInterstitial(AdUtils.progressDialog, this);
        AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        AdUtils.adLoader.loadAd(adRequest);
        AdUtils.adLoader.setAdListener(new UnlockAdCallback(this));
    }

    public final void restoreFiles() {
        // Restored files land directly in this folder under their own names, with no subfolder.
        String restoreFolder = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/";
        File source = null;
        try {
            // The first IOException ends the loop: files handled before it are already moved, and
            // the rest stay hidden. A file is deleted only after its copy succeeded, because
            // copyFile throwing skips the delete.
            for (int i = 0; i < selectedItems.size(); i++) {
                source = new File(selectedItems.get(i).path);
                String fileName = source.getName();
                AdUtils.copyFile(source, new File(restoreFolder + fileName));
                source.delete();
                scanFile(new File(restoreFolder + fileName));
            }
        } catch (IOException ex) {
            Toast.makeText(this, "Fail To Unhide", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        } finally {
            // Files restored before a failure leave the list too.
            items.clear();
            unhideButton.setVisibility(View.GONE);
            // The list is rebuilt from disk without re-sorting, so its order is whatever
            // listFileEntries produces.
            AdUtils.listFileEntries(new File(folderPath), items);
            selectedItems.clear();
            selectionMode = false;
            adapter.notifyDataSetChanged();
        }
    }

    // Static entry points used by the listener classes
    public static void loadAdFor(Like_PrivateDisplayItemActivity activity) {
        activity.loadAd();
    }

    public static void restoreFilesFor(Like_PrivateDisplayItemActivity activity) {
        activity.restoreFiles();
    }

    public void scanFile(File imageFileName) {
        // Asks the media scanner to index this one file so MediaStore picks it up.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri myFileContentUri = Uri.fromFile(imageFileName);
        mediaScanIntent.setData(myFileContentUri);
        sendBroadcast(mediaScanIntent);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_display_item);
        // The static lists are cleared first because they still hold the previous folder's
        // content.
        selectedItems.clear();
        folderName = getIntent().getStringExtra("privatefoldername");
        folderPath = getIntent().getStringExtra("privatefolder");
        items.clear();
        titleTextView = (TextView) findViewById(R.id.folder_title);
        unhideButton = (TextView) findViewById(R.id.unlock_items);
        titleTextView.setText(folderName);
        AdUtils.listFileEntries(new File(folderPath), items);
        // Sorted once here; FileDateComparator decides the order.
        Collections.sort(items, new FileDateComparator(this));
        unhideButton.setOnClickListener(new UnlockDialogClickListener(this));
        recyclerView = (RecyclerView) findViewById(R.id.private_items_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PrivateItemAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }
}
