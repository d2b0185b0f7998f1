/*
 * Shows the paths in Like_MainActivity.favorites as swipeable full-screen pages, opening on the
 * path passed in the launching Intent. onCreate binds the views, finds the start index, installs
 * the click and page listeners and fills the info bar through refreshInfo, which updates the date,
 * time, favorite icon and edit button for the current page. onResume asks the media scanner to
 * rescan the current item's folder and, when pendingPath names an existing file, inserts that file
 * into the shared lists of Like_MainActivity and Like_MainActivity2 and re-sorts them. The
 * adapter, refreshInfo and onResume all index favorites by pager position, so that list must stay
 * non-empty while this screen is shown.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import model.MediaItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.R;

import app.gallery.ads.AdUtils;
import app.gallery.ads.FavoritesStore;
import app.listeners.BackButtonClickListener;
import app.listeners.FavDateComparator;
import app.listeners.FavEditClickListener;
import app.listeners.FavFileDateComparator;
import app.listeners.FavFolderComparator;
import app.listeners.FavFolderDateComparator;
import app.listeners.FavItemDateComparator;
import listeners.FavMoreClickListener;
import app.listeners.FavSliderComparator;
import app.listeners.FavUnfavoriteListener;
import app.listeners.FavPageChangeListener;
import app.listeners.FavShareClickListener;
import app.listeners.ShowBottomSheetClickListener;
import app.preview.MediaPageFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public class Like_FavSliderActivity extends AppCompatActivity {
    /**
     * Read by onResume, which adds the file at this path to the cached lists only if it exists on
     * disk, then resets it so the same file is not added again on a later resume.
     */
    public String pendingPath = "";
    public ViewPager viewPager;
    public PhotoSliderAdapter adapter;
    public TextView dateText, timeText;
    public ImageView backButton, favoriteButton;
    public LinearLayout bottomSheetLayout, shareLayout;
    public String currentItemPath;
    /**
     * Taken from the "fromdatewise" extra, false when absent; when true, onResume also updates the
     * date-wise lists in Like_MainActivity2.
     */
    public boolean fromDateWise;
    public LinearLayout hiddenLayout, editLayout;
    public LinearLayout moreLayout;
    /**
     * Index of currentItemPath in favorites. It stays 0 when the path is not found, and with
     * duplicate entries the last match wins.
     */
    public int startPosition;

    @Override
    public void onResume() {
        super.onResume();
        // Requires favorites to hold an entry at the pager's current position; that entry's
        // parent folder is what gets rescanned and matched below.
        File file = new File(Like_MainActivity.favorites.get(viewPager.getCurrentItem()));
        // The folder is rescanned rather than the single file, so the media store can pick up any
        // new file saved beside the current one.
        scanFile(file.getParentFile());
        // The trailing slash is part of the key, since MediaFolder.path is compared with equals and must
        // match exactly.
        String folderPath = file.getParentFile().getAbsolutePath() + "/";
        File editedFile = new File(this.pendingPath);
        // A newly saved file is added to the cached lists, which are then re-sorted
        if (editedFile.exists()) {
            // Uses the same pattern as the date label in refreshInfo, so new items carry date
            // strings in the format the rest of the lists use.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            if (fromDateWise) {
                // A separate MediaItem is built for each list, so the lists never share one
                // object.
                Like_MainActivity2.allMediaList.add(new MediaItem(this.pendingPath, simpleDateFormat.format(new Date(new File(this.pendingPath).lastModified()))));
                Like_MainActivity2.imageList.add(new MediaItem(this.pendingPath, simpleDateFormat.format(new Date(new File(this.pendingPath).lastModified()))));
                Collections.sort(Like_MainActivity2.allMediaList, new FavItemDateComparator(this));
                Collections.sort(Like_MainActivity2.imageList, new FavFileDateComparator(this));
            }
            // Every folder entry whose path equals folderPath gets the new item. A folder whose
            // path lacks the trailing slash would be skipped.
            for (int i = 0; i < Like_MainActivity.allFolderList.size(); i++) {
                if (folderPath.equals(Like_MainActivity.allFolderList.get(i).path)) {
                    Like_MainActivity.allFolderList.get(i).items.add(new MediaItem(this.pendingPath, simpleDateFormat.format(new Date(new File(this.pendingPath).lastModified()))));
                    Collections.sort(Like_MainActivity.allFolderList.get(i).items, new FavDateComparator(this));
                }
            }
            for (int i = 0; i < Like_MainActivity.imageFolderList.size(); i++) {
                if (folderPath.equals(Like_MainActivity.imageFolderList.get(i).path)) {
                    Like_MainActivity.imageFolderList.get(i).items.add(new MediaItem(this.pendingPath, simpleDateFormat.format(new Date(new File(this.pendingPath).lastModified()))));
                    Collections.sort(Like_MainActivity.imageFolderList.get(i).items, new FavSliderComparator(this));
                }
            }
            // The folder lists themselves are re-sorted once, after all insertions, each with its
            // own comparator.
            Collections.sort(Like_MainActivity.imageFolderList, new FavFolderComparator(this));
            Collections.sort(Like_MainActivity.allFolderList, new FavFolderDateComparator(this));
            this.pendingPath = "";
        }
    }

    /**
     * Sends a media-scanner broadcast with a file Uri for the given path. onResume calls it with a
     * directory.
     */
    public void scanFile(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.media_slider_fav_activity);
        FrameLayout frameLayout = findViewById(R.id.bannerLayout);
        // Loads a banner ad into bannerLayout.
        AdUtils.showBanner(this, frameLayout);
        fromDateWise = getIntent().getBooleanExtra("fromdatewise", false);
        viewPager = findViewById(R.id.viewPager);
        backButton = findViewById(R.id.slider_back_button);
        dateText = findViewById(R.id.date_text);
        timeText = findViewById(R.id.time_text);
        favoriteButton = findViewById(R.id.fav_button);
        bottomSheetLayout = findViewById(R.id.bottomfavLayout);
        shareLayout = findViewById(R.id.shareLayout);
        hiddenLayout = findViewById(R.id.hiddenLayout);
        editLayout = findViewById(R.id.editLayout2);
        moreLayout = findViewById(R.id.moreLayout);
        currentItemPath = getIntent().getStringExtra("citem");
        // The single store instance is handed to the unfavorite listener, which uses it for every
        // tap on this screen.
        FavoritesStore favoritesStore = new FavoritesStore();
        // Linear scan with no break, so the whole list is walked even after a match.
        for (int i = 0; i < Like_MainActivity.favorites.size(); i++) {
            if (Like_MainActivity.favorites.get(i).equals(currentItemPath)) {
                startPosition = i;
            }
        }
        // The hidden-folder action is never offered on this screen.
        hiddenLayout.setVisibility(View.GONE);
        editLayout.setOnClickListener(new FavEditClickListener(this));
        favoriteButton.setOnClickListener(new FavUnfavoriteListener(this, favoritesStore));
        moreLayout.setOnClickListener(new FavMoreClickListener(this));
        backButton.setOnClickListener(new BackButtonClickListener(this));
        bottomSheetLayout.setOnClickListener(new ShowBottomSheetClickListener(this));
        shareLayout.setOnClickListener(new FavShareClickListener(this));
        // The pager draws its pages from favorites, so startPosition must be an index into that
        // same list.
        adapter = new PhotoSliderAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startPosition);
        // Called directly because the page-change listener is only registered on the next line, so
        // the initial page would otherwise show empty labels.
        refreshInfo();
        viewPager.setOnPageChangeListener(new FavPageChangeListener(this));
    }

    public void refreshInfo() {
        File file = new File(Like_MainActivity.favorites.get(viewPager.getCurrentItem()));
        // Editing is offered only for items that AdUtils does not class as video.
        if (AdUtils.isVideoFile(file.getAbsolutePath())) {
            editLayout.setVisibility(View.GONE);
        } else {
            editLayout.setVisibility(View.VISIBLE);
        }
        // The icon shows whether the current file is still in favorites.
        if (Like_MainActivity.favorites.contains(file.getAbsolutePath())) {
            favoriteButton.setImageResource(R.drawable.ic_favorite_black_24dp);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        }
        // File.lastModified returns 0 for a missing file, so a deleted favorite would show the
        // epoch date.
        Date date = new Date(file.lastModified());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        // Twelve-hour clock with a marker, for example "3:07 PM".
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
        String formattedDate = simpleDateFormat.format(date);
        String formattedTime = timeFormat.format(date);
        dateText.setText(formattedDate);
        timeText.setText(formattedTime);
    }

    /**
     * A state-saving fragment adapter: pages far from the current one are destroyed and rebuilt
     * from favorites on demand.
     */
    public class PhotoSliderAdapter extends FragmentStatePagerAdapter {
        public PhotoSliderAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // Page i is always favorites entry i.
            return new MediaPageFragment(Like_MainActivity.favorites.get(i));
        }

        @Override
        public int getCount() {
            // Read live from the shared list, so the page count follows additions and removals
            // once the pager is notified.
            return Like_MainActivity.favorites.size();
        }

        /** An unfavourited page leaves the pager. */
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes the pager rebuild all pages on each
            // notifyDataSetChanged, so each page re-reads its path by index.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
