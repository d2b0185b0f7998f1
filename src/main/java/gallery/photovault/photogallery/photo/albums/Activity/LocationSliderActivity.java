/*
 * Shows a swipeable full-screen pager over a list of media items passed in the launching intent,
 * opening at the item whose path matches the "citem" extra. Each page is a MediaPageFragment built
 * from the item's path at that index. The action buttons and the page-change listener are separate
 * listener classes that receive this activity, read its public fields and can call back into
 * deleteCurrentFile, updateInfo and loadAd. Deleting moves the file to the trash directory, then
 * removes its path from static lists held by other activities before closing the screen.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import model.MediaItem;

import androidx.fragment.app.FragmentStatePagerAdapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;

import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.listeners.LocationEditClickListener;
import app.listeners.FavoriteToggleListener;
import listener.DeleteLayoutClickListener;
import app.listeners.LocationDeleteClickListener;
import app.listeners.BackClickListener;
import app.listeners.ShowBottomSheetListener;
import app.listeners.LocationShareClickListener;
import app.listeners.LocationPageChangeListener;
import app.listeners.LocationSliderAdCallback;

import app.gallery.ads.AdUtils;
import app.gallery.ads.FavoritesStore;


import app.preview.MediaPageFragment;

import storage.MediaRegistrar;
import helpers.AdHelper;

public class LocationSliderActivity extends AppCompatActivity {

    /**
     * The pager and every action index into items; onCreate makes it the same list object as
     * sliderList, so both names refer to one list.
     */
    public  ArrayList<MediaItem> items = new ArrayList<>();
    public  ArrayList<MediaItem> sliderList = new ArrayList<>();
    public ImagePagerAdapter adapter;
    /**
     * Start page for the pager; it stays 0 when no item path matches the selected path, so the
     * pager then opens at the first item.
     */
    public  int currentIndex = 0;
    public  String pendingPath = "";
    public ViewPager pager;
    /**
     * Path of the tapped item, read from the "citem" extra and compared with each item's path in
     * onCreate.
     */
    public  String selectedItemPath;
    public ImageView backButton,favoriteIcon;
    public TextView dateText, timeText;
    public LinearLayout detailsButton,editButton, shareButton, deleteIcon,deleteButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_images_slider);
        FrameLayout bannerContainer = findViewById(R.id.Admob_Container);
        // The adapter reads the items field only when getCount or getItem is called, and it is not
        // attached to the pager until items has been assigned below.
        adapter = new ImagePagerAdapter(getSupportFragmentManager());
        AdUtils.showBanner(this,bannerContainer);
        pager = (ViewPager) findViewById(R.id.pager);
        backButton = (ImageView) findViewById(R.id.back);
        dateText =(TextView) findViewById(R.id.dateText);
        timeText =(TextView) findViewById(R.id.timeText);
        favoriteIcon = (ImageView) findViewById(R.id.favoriteIcon);
        // Field names and layout ids cross over here: detailsButton is ll_share, shareButton is
        // ll_edit, deleteIcon is editimg and editButton is info. The listener attached to each
        // field decides what a tap does, not the id.
        detailsButton = (LinearLayout) findViewById(R.id.ll_share);
        shareButton = (LinearLayout) findViewById(R.id.ll_edit);
        deleteIcon = (LinearLayout) findViewById(R.id.editimg);
        editButton = (LinearLayout) findViewById(R.id.info);
        deleteButton = (LinearLayout) findViewById(R.id.deleteLayout);
        selectedItemPath = getIntent().getStringExtra("citem");
        // The extra under "locationSliderList" must hold an ArrayList of MediaItem; if it is
        // absent, items becomes null and the size() call below fails.
        sliderList= (ArrayList<MediaItem>) getIntent().getSerializableExtra("locationSliderList");
        items.clear();
        items=sliderList;
        FavoritesStore favoritesStore = new FavoritesStore();
        // Linear scan in which a later match overwrites an earlier one, so matches at 2 and 5 give
        // currentIndex 5.
        for (int i=0;i<items.size();i++)
        {
            if (items.get(i).path.equals(selectedItemPath))
                this.currentIndex=i;

        }
        editButton.setOnClickListener(new LocationEditClickListener(this));
        favoriteIcon.setOnClickListener(new FavoriteToggleListener(this,favoritesStore));
        deleteButton.setOnClickListener(new DeleteLayoutClickListener(this));
        deleteIcon.setOnClickListener(new LocationDeleteClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        detailsButton.setOnClickListener(new ShowBottomSheetListener(this));
        shareButton.setOnClickListener(new LocationShareClickListener(this));
        // The adapter is attached before setCurrentItem so the index refers to a real page, and
        // updateInfo runs afterwards so it reads the page that is now current.
        pager.setAdapter(adapter);
        pager.setCurrentItem(this.currentIndex);
        updateInfo();
        // The page-change listener is added last, so the initial setCurrentItem call does not
        // reach it; that is why updateInfo is called directly above for the first page.
        pager.setOnPageChangeListener(new LocationPageChangeListener(this));

    }

    /**
     * The non-cancelable progress dialog and the new interstitial are stored in static AdUtils
     * fields, where the ad helper and the callback class can reach them; the ad listener is set
     * only after the load has started.
     */
    public void loadAd() {
        AdUtils.progressDialog = new ProgressDialog(this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);
        AdUtils.interstitialAd = AdHelper.createInterstitial(AdUtils.progressDialog,this);
        AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.interstitialAd,AdUtils.interstitialAdUnitId,"YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        AdUtils.interstitialAd.loadAd(adRequest);
        AdUtils.interstitialAd.setAdListener(new LocationSliderAdCallback(this));
    }
    /**
     * Moves the current page's file into the trash folder and registers the new location with a
     * millisecond timestamp. It then removes the old path from every cached list and closes the
     * screen; a failed move stops with its message.
     */
    public final void deleteCurrentFile() {
        MediaRegistrar registrar= new MediaRegistrar(this);
        // The current page index is read again at each later step, so the entry at that index in
        // items must stay the moved file until the method ends.
        File source = new File(this.items.get(this.pager.getCurrentItem()).path);
        // Only the file name is kept in the trash path, so two files with the same name from
        // different folders get the same destination.
        File destination = new File(Like_SplashActivity.trashBinDir+"/"+source.getName());
        try {
            AdUtils.moveFile(source, destination);
            String filePath = destination.getAbsolutePath();
            registrar.register(filePath,""+System.currentTimeMillis());
        } catch (IOException e)
        {
            // On failure nothing below runs: every list keeps the path and the screen stays open.
            Toast.makeText(this, "Fail To Delete",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        }
        // The broadcast for the old location lets the media scanner see that the file is gone from
        // there.
        scanFile(source);

        // The flat lists below are matched against this stored item path, while the folder lists
        // further down are matched against source.getAbsolutePath().
        String path = items.get(this.pager.getCurrentItem()).path;

        // The same loop is repeated for the five flat lists: all media, gifs, images, videos and
        // recent items. Each loop removes matching entries in place.
        for (int i = 0; i < Like_MainActivity2.allMediaList.size(); i++)
        {
            if ((Like_MainActivity2.allMediaList.get(i)).path.equals(path))
            {
                Like_MainActivity2.allMediaList.remove(i);
            }
        }

        for (int i = 0; i < Like_MainActivity2.gifList.size(); i++)
        {
            if ((Like_MainActivity2.gifList.get(i)).path.equals(path))
            {
                Like_MainActivity2.gifList.remove(i);
            }
        }
        for (int i = 0; i < Like_MainActivity2.imageList.size(); i++)
        {
            if ((Like_MainActivity2.imageList.get(i)).path.equals(path))
            {
                Like_MainActivity2.imageList.remove(i);
            }
        }

        for (int i = 0; i < Like_MainActivity2.videoList.size(); i++)
        {
            if ((Like_MainActivity2.videoList.get(i)).path.equals(path))
            {
                Like_MainActivity2.videoList.remove(i);
            }
        }
        for (int i = 0; i < Like_RecentActivity.allItems.size(); i++)
        {
            if ((Like_RecentActivity.allItems.get(i)).path.equals(path))
            {
                Like_RecentActivity.allItems.remove(i);
            }
        }

        // remove the file from its folder, and the folder itself once it is empty
        for (int i =0;i<Like_MainActivity.allFolderList.size();i++)
        {
            // Folder paths are stored with a trailing slash, so one is appended to the parent
            // before comparing. For example, /sdcard/DCIM/a.jpg matches the folder path
            // /sdcard/DCIM/.
            if ((Like_MainActivity.allFolderList.get(i)).path.equals(source.getParent() + "/"))
            {
                for (int j = 0; j < ((Like_MainActivity.allFolderList.get(i)).items).size(); j++)
                {
                    if (((Like_MainActivity.allFolderList.get(i)).items.get(j)).path.equals(source.getAbsolutePath()))
                    {
                        (Like_MainActivity.allFolderList.get(i)).items.remove(j);
                    }
                    // The empty check sits inside the item loop, so once the last item is removed
                    // the folder entry is dropped and the break leaves the inner loop.
                    if ((Like_MainActivity.allFolderList.get(i)).items.isEmpty())
                    {

                        Like_MainActivity.allFolderList.remove(i);
                        break;
                    }
                }
            }

        }

        // The same removal is repeated for the gif, video and image folder lists, which are kept
        // apart from allFolderList.
        for (int i =0;i<Like_MainActivity.gifFolderList.size();i++)
        {
            if ((Like_MainActivity.gifFolderList.get(i)).path.equals(source.getParent() + "/"))
            {
                for (int j = 0; j < ((Like_MainActivity.gifFolderList.get(i)).items).size(); j++)
                {
                    if (((Like_MainActivity.gifFolderList.get(i)).items.get(j)).path.equals(source.getAbsolutePath()))
                    {
                        (Like_MainActivity.gifFolderList.get(i)).items.remove(j);
                    }
                    if ((Like_MainActivity.gifFolderList.get(i)).items.isEmpty())
                    {

                        Like_MainActivity.gifFolderList.remove(i);
                        break;
                    }
                }
            }

        }
        for (int i =0;i<Like_MainActivity.videoFolderList.size();i++)
        {
            if ((Like_MainActivity.videoFolderList.get(i)).path.equals(source.getParent() + "/"))
            {
                for (int j = 0; j < ((Like_MainActivity.videoFolderList.get(i)).items).size(); j++)
                {
                    if (((Like_MainActivity.videoFolderList.get(i)).items.get(j)).path.equals(source.getAbsolutePath()))
                    {
                        (Like_MainActivity.videoFolderList.get(i)).items.remove(j);
                    }
                    if ((Like_MainActivity.videoFolderList.get(i)).items.isEmpty())
                    {

                        Like_MainActivity.videoFolderList.remove(i);
                        break;
                    }
                }
            }

        }
        for (int i =0;i<Like_MainActivity.imageFolderList.size();i++)
        {
            if ((Like_MainActivity.imageFolderList.get(i)).path.equals(source.getParent() + "/"))
            {
                for (int j = 0; j < ((Like_MainActivity.imageFolderList.get(i)).items).size(); j++)
                {
                    if (((Like_MainActivity.imageFolderList.get(i)).items.get(j)).path.equals(source.getAbsolutePath()))
                    {
                        (Like_MainActivity.imageFolderList.get(i)).items.remove(j);
                    }
                    if ((Like_MainActivity.imageFolderList.get(i)).items.isEmpty())
                    {

                        Like_MainActivity.imageFolderList.remove(i);
                        break;
                    }
                }
            }

        }
        // displayItems is trimmed by position rather than by path, using the page index at this
        // moment.
        LocationItemDisplayActivity.displayItems.remove(this.pager.getCurrentItem());
        // The screen closes only after every shared list has been updated, so the screen it
        // returns to sees the lists without this file.
        finish();
        Toast.makeText(this, "File Deleted SuccessFully",Toast.LENGTH_SHORT).show();
    }

    /**
     * Refreshes the header for the page the pager shows now. The favorite icon is filled when the
     * file's absolute path is in Like_MainActivity.favorites, the date and time come from the
     * file's last-modified time, and the edit button is hidden on every call.
     */
    public  void updateInfo()
    {
        File file = new File(this.items.get(this.pager.getCurrentItem()).path);
        this.editButton.setVisibility(View.GONE);
        if (Like_MainActivity.favorites.contains(file.getAbsolutePath())) {
            this.favoriteIcon.setImageResource(R.drawable.ic_favorite_black_24dp);
        } else {
            this.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        }
        // File.lastModified returns 0 for a missing file, which formats as the epoch in the device
        // time zone.
        Date date = new Date(file.lastModified());
        SimpleDateFormat formatDate = new SimpleDateFormat("dd MMM yyyy");
        // Both formats use the default locale; "h:mm a" turns 14:05 into 2:05 PM.
        SimpleDateFormat formatTime = new SimpleDateFormat("h:mm a");
        String dateStr = formatDate.format(date);
        String timeStr = formatTime.format(date);
        dateText.setText(dateStr);
        timeText.setText(timeStr);


    }



    /**
     * FragmentStatePagerAdapter keeps only nearby fragments alive and saves the state of the
     * others. Each page is created fresh from the path at its index in items.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        @Override
        public Fragment getItem(int i) {
            return new MediaPageFragment(items.get(i).path);
        }

        public ImagePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The count is read live from items, so changes to that list reach the pager only when
            // it next asks the adapter.
            return items.size();
        }
    }
    /**
     * Static entry point for code that holds the activity, such as the listener classes; it only
     * delegates to deleteCurrentFile.
     */
    public static void deleteCurrent(LocationSliderActivity activity) {
        activity.deleteCurrentFile();
    }
    /**
     * Sends the media-scanner broadcast for a single file URI.
     */
    public void scanFile(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

}
