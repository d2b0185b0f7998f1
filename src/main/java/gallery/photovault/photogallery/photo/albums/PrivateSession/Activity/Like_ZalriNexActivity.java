/*
 * Top screen of the hidden area. On each resume it rebuilds the static folders and folderPaths
 * lists by scanning the app's external cache directory. It sorts each folder's files, then the
 * folders, and hands them to a new AlbumAdapter in a three-column grid. moveFiles copies every
 * file of each selected folder into a subfolder of the same name in the app's external storage
 * folder, deletes the hidden file, asks the scanner about both paths, and reloads. Back first
 * leaves selection mode; otherwise it opens one of two main activities, depending on the
 * isfromfolders extra.
 */
package gallery.photovault.photogallery.photo.albums.PrivateSession.Activity;

import model.MediaFolder;
import model.MediaItem;

import app.adapters.AlbumAdapter;

import app.zalrinex.AlbumDateComparator;
import app.zalrinex.GalleryAdCallback;
import app.zalrinex.GalleryFileDateComparator;
import app.zalrinex.GalleryMenuItemClickListener;
import app.zalrinex.GalleryShowClickListener;
import app.zalrinex.GalleryUnlockClickListener;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ads.AdUtils;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import helpers.AdHelper;

public class Like_ZalriNexActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public static boolean selectionMode;

    public AlbumAdapter adapter;
    /**
     * Static so Like_PrivateDisplayItemActivity can prune entries; loadFolders clears and rebuilds
     * it on each resume.
     */
    public static ArrayList<MediaFolder> folders = new ArrayList<>();
    /**
     * Filled in step with folders, so entry i here produced entry i there until folders is sorted.
     */
    public static ArrayList<String> folderPaths = new ArrayList<>();
    public static ArrayList<MediaFolder> selectedFolders = new ArrayList<>();
    public static TextView unhideButton;


    public boolean fromFolders;
    public Toolbar toolbar;


    @Override
    public void onBackPressed() {
        if (selectionMode) {
            selectionMode = false;
            selectedFolders.clear();
            unhideButton.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            return;
        }
        Intent intent;
        // With FLAG_ACTIVITY_CLEAR_TOP, if the chosen main activity is already in the back stack,
        // it comes to the front and the screens above it, this one included, are closed; this
        // method itself never calls finish.
        if (fromFolders) {
            intent = new Intent(this, Like_MainActivity.class);
        } else {
            intent = new Intent(this, Like_MainActivity2.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public ImageView addButton;
    public ImageView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zalrinex);
        AdUtils.showBanner(this, (FrameLayout) findViewById(R.id.banner_container));

        recyclerView = (RecyclerView) findViewById(R.id.folders_list);
        addButton = (ImageView) findViewById(R.id.add_button);
        emptyView = (ImageView) findViewById(R.id.empty_image);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        unhideButton = (TextView) findViewById(R.id.unlock_folders);
        fromFolders = getIntent().getBooleanExtra("isfromfolders", false);
        setSupportActionBar(toolbar);
        // onResume follows onCreate and reloads both lists straight away.
        folderPaths.clear();
        folders.clear();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        unhideButton.setOnClickListener(new GalleryUnlockClickListener(this));

        toolbar.setOnMenuItemClickListener(new GalleryMenuItemClickListener(this));
        addButton.setOnClickListener(new GalleryShowClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater= getMenuInflater();
        inflater.inflate(R.menu.vault_menu,menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made by other screens, such as the item
        // screen emptying a folder.
        loadFolders();
    }


    public final void loadAd() {
        AdUtils.progressDialog = new ProgressDialog(this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);
        AdUtils.adLoader = AdHelper.createInterstitial(AdUtils.progressDialog, this);
        AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        AdUtils.adLoader.loadAd(adRequest);
        AdUtils.adLoader.setAdListener(new GalleryAdCallback(this));
    }

    public final void moveFiles() {
        String restoreFolder = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/";
        File source = null;
        File destination = null;
        try {
            for (int i = 0; i < selectedFolders.size(); i++) {
                // Each folder's files go into a subfolder named after the folder, so file a.jpg of
                // folder Trips ends up as Trips/a.jpg under the app's storage folder.
                String folderName = selectedFolders.get(i).name + "/";

                for (int j = 0; j < selectedFolders.get(i).items.size(); j++) {
                    source = new File(selectedFolders.get(i).items.get(j).path);
                    destination = new File(restoreFolder + folderName + source.getName());
                    AdUtils.copyFile(source, destination);
                    source.delete();
                    // The source is scanned after deletion so the scanner can update its entry,
                    // and the destination so that the new file is indexed.
                    scanFile(source);
                    scanFile(destination);
                    unhideButton.setVisibility(View.GONE);

                }
            }
        } catch (IOException ex) {
            // One IOException stops the whole move: files moved before it are gone from the hidden
            // folders, and the rest stay hidden.
            Toast.makeText(this, "Fail To Unhide", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        } finally {
            // Files moved before a failure leave the list too.
            loadFolders();
            selectedFolders.clear();
            selectionMode = false;
        }
    }

    // Static entry points used by the listener classes
    public static void loadAdFor(Like_ZalriNexActivity activity) {
        activity.loadAd();
    }

    public static void moveFilesFor(Like_ZalriNexActivity activity) {
        activity.moveFiles();
    }

    public void loadFolders() {
        // Both lists are cleared first, so repeated calls do not duplicate folders; each call then
        // sets a new adapter instead of notifying the old one.
        folders.clear();
        folderPaths.clear();
        String rootPath = getExternalCacheDir() + "/";
        // Hidden folders are searched under the app's external cache directory, and collectFolders
        // appends the paths it finds to folderPaths.
        AdUtils.collectFolders(new File(rootPath), folderPaths);


        for (int i = 0; i < folderPaths.size(); i++) {
            ArrayList<MediaItem> files = new ArrayList<>();
            AdUtils.listFileEntries(new File(folderPaths.get(i)), files);
            folders.add(new MediaFolder(folderPaths.get(i), new File(folderPaths.get(i)).getName(), files));
        }


        // Each folder's items are sorted first, then the folder list itself is sorted.
        for (int i = 0; i < folders.size(); i++) {
            Collections.sort(folders.get(i).items, new GalleryFileDateComparator(this));
        }

        Collections.sort(folders, new AlbumDateComparator(this));

        // An empty list shows the placeholder image; the adapter is still set, so the grid is
        // emptied.
        if (folders.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adapter = new AlbumAdapter(this, folders);
        recyclerView.setAdapter(adapter);
    }

    public void scanFile(File imageFileName) {
        // Asks the media scanner about one path so MediaStore reflects the file's new state.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri myFileContentUri = Uri.fromFile(imageFileName);
        mediaScanIntent.setData(myFileContentUri);
        sendBroadcast(mediaScanIntent);

    }


    /**
     * Takes a View so it can serve as a click handler; it behaves exactly like the back key.
     */
    public void img_back(View view) {
        onBackPressed();
    }


}
