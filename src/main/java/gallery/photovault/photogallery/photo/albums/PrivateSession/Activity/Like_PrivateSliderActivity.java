/*
 * Shows the items of the shared static list Like_PrivateDisplayItemActivity.items in a swipeable
 * pager, starting at the item whose path matches the "citem" intent extra. onCreate binds the
 * views, passes this activity to a listener class for each action button, and fills the date and
 * time labels through updateInfo. onResume asks the media scanner to rescan the shown file's
 * folder. If pendingPath names an existing file, onResume also inserts it into the shared item
 * list and into the matching album of Like_ZalriNexActivity.folders, re-sorts both, and refreshes
 * the pager.
 */
package gallery.photovault.photogallery.photo.albums.PrivateSession.Activity;

import model.MediaItem;

import app.zalrinex.UnlockFileClickListener;
import app.zalrinex.DeleteClickListener;
import zalrinex.CopyClickListener;
import app.zalrinex.BackClickListener;
import app.zalrinex.BottomSheetClickListener;
import app.zalrinex.ShareClickListener;
import app.zalrinex.PageChangeListener;
import app.zalrinex.ModifiedDateComparator;
import app.zalrinex.SliderFileDateComparator;
import app.zalrinex.SliderAlbumDateComparator;
import app.zalrinex.SliderEditClickListener;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import app.gallery.ads.AdUtils;

import app.preview.MediaPageFragment;

public class Like_PrivateSliderActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public SliderPagerAdapter adapter;
    /**
     * Position in the shared item list of the page to open first; stays 0 when no path matches.
     */
    public int currentIndex ;
    public String currentItemPath ;
    public ImageView unhideButton,backButton;
    public TextView dateText,timeText;
    public LinearLayout shareLayout, deleteLayout,editLayout,
            copyLayout,detailsLayout;
    /**
     * Path of a file to add to the lists on the next resume; it is cleared after being added so a
     * later resume does not add it twice.
     */
    public String pendingPath = "";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        viewPager =  findViewById(R.id.viewPager);
        backButton = findViewById(R.id.back);
        dateText =  findViewById(R.id.txt_title);
        unhideButton =  findViewById(R.id.share);
        timeText =  findViewById(R.id.txt_time);
        detailsLayout = findViewById(R.id.lyt_favorite);
        shareLayout = findViewById(R.id.lyt_move);
        deleteLayout = findViewById(R.id.lyt_copy);
        editLayout = findViewById(R.id.lyt_delete);
        copyLayout = findViewById(R.id.lyt_share);
        currentItemPath = getIntent().getStringExtra("citem");
        // The loop never breaks, so with duplicate paths the last match wins.
        for(int i=0;i<Like_PrivateDisplayItemActivity.items.size();i++){
            if(Like_PrivateDisplayItemActivity.items.get(i).path.equals(currentItemPath)){
                currentIndex = i;
            }
        }
        editLayout.setOnClickListener(new SliderEditClickListener(this));
        unhideButton.setOnClickListener(new UnlockFileClickListener(this));
        deleteLayout.setOnClickListener(new DeleteClickListener(this));
        copyLayout.setOnClickListener(new CopyClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        detailsLayout.setOnClickListener(new BottomSheetClickListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
        adapter = new SliderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The page can only be selected after the adapter is set, and updateInfo reads
        // getCurrentItem, so it must run after this call.
        viewPager.setCurrentItem(currentIndex);
        updateInfo();
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this needs the shared list to still hold an
        // item at the pager's current position.
        File shownFile = new File(Like_PrivateDisplayItemActivity.items
                .get(viewPager.getCurrentItem()).path);
        File parent = shownFile.getParentFile();
        scanFile(parent);
        String folderPath = parent.getAbsolutePath();
        // Adds a trailing slash so the path can equal album paths stored with one, e.g. "/x/Pics"
        // becomes "/x/Pics/".
        folderPath = folderPath + "/";
        // Add a newly created file to the shown items and to its album
        if(new File(pendingPath).exists()){
            // Same date pattern as updateInfo, so the new item's date text matches the other
            // items.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            MediaItem item = new MediaItem(pendingPath,
                    dateFormat.format(new Date(new File(pendingPath).lastModified())));
            Like_PrivateDisplayItemActivity.items.add(item);
            // Sorting places the new item by comparator order; the pager's current position is not
            // changed here.
            Collections.sort(Like_PrivateDisplayItemActivity.items,
                    new ModifiedDateComparator(this));
            for(int i = 0; i< Like_ZalriNexActivity.folders.size(); i++){
                if(folderPath.equals(Like_ZalriNexActivity.folders.get(i).path)){
                    // The album gets its own MediaItem instance built from the same path and date,
                    // not the one added to the shared list.
                    Like_ZalriNexActivity.folders.get(i).items.add(new MediaItem(pendingPath,
                            dateFormat.format(new Date(new File(pendingPath).lastModified()))));
                    Collections.sort(Like_ZalriNexActivity.folders.get(i).items,
                            new SliderFileDateComparator(this));
                }
            }
            // The album list is re-sorted because one album's contents just changed.
            Collections.sort( Like_ZalriNexActivity.folders,
                    new SliderAlbumDateComparator(this));
            pendingPath = "";
            // Makes the pager call getCount again and pick up the larger list.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the shared list live on every call, so changes to it show only after
     * notifyDataSetChanged; each page is a fresh MediaPageFragment built from the item's path.
     */
    private class SliderPagerAdapter extends FragmentStatePagerAdapter {

        public SliderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return Like_PrivateDisplayItemActivity.items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return new MediaPageFragment(Like_PrivateDisplayItemActivity.items.get(position).path);
        }
    }

    /**
     * Hides editLayout for video files and shows the file's last-modified date and time. The
     * "h:mm a" pattern gives text like "3:07 PM".
     */
    public void updateInfo(){
        File file = new File(Like_PrivateDisplayItemActivity.items
                .get(viewPager.getCurrentItem()).path);

        if(AdUtils.isVideoFile(file.getAbsolutePath())){

            editLayout.setVisibility(View.GONE);
        }else{

            editLayout.setVisibility(View.VISIBLE);
        }
        // File.lastModified returns 0 for a file that does not exist, which formats as the epoch
        // date.
        Date currentDate = new Date(file.lastModified());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
        // Get the date and time from the Date object
        String date = dateFormat.format(currentDate);
        String time = timeFormat.format(currentDate);
        dateText.setText(date);
        timeText.setText(time);
    }

    /**
     * Broadcasts a media-scan request for the given path so the system media index picks up
     * changes there.
     */
    public void scanFile(File f) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
