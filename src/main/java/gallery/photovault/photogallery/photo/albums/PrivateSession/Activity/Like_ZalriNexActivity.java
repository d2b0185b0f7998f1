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

import fc.ina;
import fc.lna;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import helpers.AdHelper;

public class Like_ZalriNexActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public static boolean selectionMode;

    public AlbumAdapter adapter;
    public static ArrayList<MediaFolder> folders = new ArrayList<>();
    public static ArrayList<String> folderPaths = new ArrayList<>();
    public static ArrayList<MediaFolder> selectedFolders = new ArrayList<>();
    public static TextView deleteButton;


    public boolean fromFolders;
    public Toolbar toolbar;


    @Override
    public void onBackPressed() {
        if (selectionMode) {
            selectionMode = false;
            selectedFolders.clear();
            deleteButton.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            return;
        }
        Intent intent;
        if (fromFolders) {
            intent = new Intent(this, Like_MainActivity.class);
        } else {
            intent = new Intent(this, Like_MainActivity2.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public ImageView backButton;
    public ImageView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558544);
        AdUtils.showBanner(this, (FrameLayout) findViewById(2131362150));

        recyclerView = (RecyclerView) findViewById(2131362408);
        backButton = (ImageView) findViewById(2131362199);
        emptyView = (ImageView) findViewById(2131362217);
        toolbar = (Toolbar) findViewById(2131362367);
        deleteButton = (TextView) findViewById(2131362586);
        fromFolders = getIntent().getBooleanExtra("isfromfolders", false);
        setSupportActionBar(toolbar);
        folderPaths.clear();
        folders.clear();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        deleteButton.setOnClickListener(new GalleryUnlockClickListener(this));

        toolbar.setOnMenuItemClickListener(new GalleryMenuItemClickListener(this));
        backButton.setOnClickListener(new GalleryShowClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater= getMenuInflater();
        inflater.inflate(2131623938,menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFolders();
    }


    public final void loadAd() {
        AdUtils.progressDialog = new ProgressDialog(this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);
        AdUtils.adLoader = AdHelper.createAdLoader(AdUtils.progressDialog, this);
        lna adConfig = AdHelper.createAdConfig(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB");
        ina adRequest = new ina(adConfig);
        AdUtils.adLoader.a.a(adRequest);
        AdUtils.adLoader.a(new GalleryAdCallback(this));
    }

    public final void moveFiles() {
        String copyFolder = Environment.getExternalStorageDirectory() + "/" + getString(2131820573) + "/";
        File temp1 = null;
        File temp2 = null;
        try {
            for (int i = 0; i < selectedFolders.size(); i++) {
                String createFolder = selectedFolders.get(i).name + "/";

                for (int j = 0; j < selectedFolders.get(i).items.size(); j++) {
                    temp1 = new File(selectedFolders.get(i).items.get(j).path);
                    temp2 = new File(copyFolder + createFolder + temp1.getName());
                    AdUtils.copyFile(temp1, temp2);
                    temp1.delete();
                    scanFile(temp1);
                    scanFile(temp2);
                    deleteButton.setVisibility(View.GONE);

                }
            }
        } catch (IOException ex) {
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
        folders.clear();
        folderPaths.clear();
        String rootPath = getExternalCacheDir() + "/";
        AdUtils.collectFolders(new File(rootPath), folderPaths);


        for (int i = 0; i < folderPaths.size(); i++) {
            ArrayList<MediaItem> files = new ArrayList<>();
            AdUtils.listFileEntries(new File(folderPaths.get(i)), files);
            folders.add(new MediaFolder(folderPaths.get(i), new File(folderPaths.get(i)).getName(), files));
        }


        for (int i = 0; i < folders.size(); i++) {
            Collections.sort(folders.get(i).items, new GalleryFileDateComparator(this));
        }

        Collections.sort(folders, new AlbumDateComparator(this));

        if (folders.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adapter = new AlbumAdapter(this, folders);
        recyclerView.setAdapter(adapter);
    }

    public void scanFile(File imageFileName) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri myFileContentUri = Uri.fromFile(imageFileName);
        mediaScanIntent.setData(myFileContentUri);
        sendBroadcast(mediaScanIntent);

    }


    public void img_back(View view) {
        onBackPressed();
    }


}
