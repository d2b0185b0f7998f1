/*
 * Pages full screen through one of the shared static media lists, chosen by boolean extras, and
 * keeps a bar of date, time, favourite, share, details, edit and delete in step with the page
 * shown. items refers to another screen's list object, so removals and insertions made elsewhere
 * change what the pager holds, and the pager adapter rebuilds every page on each notify. Deleting
 * moves the current file into the trash folder and closes the screen. An edit result adds the new
 * photo, in sorted order, to the date-wise, recent and folder lists, and jumps to it when it is in
 * this list.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import app.gallery.ads.AdUtils;
import app.gallery.ads.FavoritesStore;
import app.listeners.BackPressClickListener;
import app.listeners.SliderDeleteClickListener;
import app.listeners.DetailsSheetClickListener;
import app.listeners.SliderEditClickListener;
import app.listeners.FavoriteToggleClickListener;
import app.listeners.SliderPageChangeListener;
import app.listeners.ShareImageClickListener;
import app.listeners.SliderAdCallback;
import app.listeners.SliderAllMediaDateComparator;
import app.listeners.SliderFolderItemsDateComparator;
import app.listeners.SliderImageFolderItemsDateComparator;
import app.listeners.SliderRecentDateComparator;
import app.listeners.SliderAllFoldersDateComparator;
import app.listeners.SliderImageDateComparator;
import app.listeners.SliderImageFoldersDateComparator;
import app.preview.MediaPageFragment;
import gallery.photovault.photogallery.photo.albums.R;
import helpers.AdHelper;
import model.MediaFolder;
import model.MediaItem;
import storage.MediaRegistrar;

/**
 * Full-screen pages over the list its caller shows (by the extras), starting at "citem".
 */
public class Like_SliderActivity extends AppCompatActivity {
    /**
     * After onCreate this points at the chosen shared list, not a copy; the initial empty list is
     * replaced there.
     */
    public ArrayList<MediaItem> items = new ArrayList<>();
    public ViewPager viewPager;
    public ImageView likeIcon;
    public TextView dateText, timeText;
    public View backButton, shareButton, detailsButton, editButton, deleteButton;
    /**
     * Null when no edit is pending; onActivityResult clears it after use.
     */
    public String pendingPath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_media_slider);
        viewPager = findViewById(R.id.slider_pager);
        likeIcon = findViewById(R.id.slider_favorite);
        dateText = findViewById(R.id.slider_date);
        timeText = findViewById(R.id.slider_time);
        backButton = findViewById(R.id.slider_back);
        shareButton = findViewById(R.id.slider_share);
        detailsButton = findViewById(R.id.slider_details);
        editButton = findViewById(R.id.slider_edit);
        deleteButton = findViewById(R.id.slider_delete);
        Intent intent = getIntent();
        // The first true flag wins, in the order recent, date-all, date-image, date-video,
        // date-GIF; with none set, Like_DisplayItemActivity's folder items are shown.
        items = intent.getBooleanExtra("isfromrecent", false) ? Like_RecentActivity.allItems
                : intent.getBooleanExtra("isdateall", false) ? Like_MainActivity2.allMediaList
                : intent.getBooleanExtra("isdateimage", false) ? Like_MainActivity2.imageList
                : intent.getBooleanExtra("isdatevideo", false) ? Like_MainActivity2.videoList
                : intent.getBooleanExtra("isdategif", false) ? Like_MainActivity2.gifList : Like_DisplayItemActivity.folderItems;
        // Stays at 0 when citem is missing or not found; with duplicate paths the last match wins,
        // because the loop has no break.
        int startPosition = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).path.equals(intent.getStringExtra("citem"))) {
                startPosition = i;
            }
        }
        likeIcon.setOnClickListener(new FavoriteToggleClickListener(this, new FavoritesStore()));
        backButton.setOnClickListener(new BackPressClickListener(this));
        shareButton.setOnClickListener(new ShareImageClickListener(this));
        detailsButton.setOnClickListener(new DetailsSheetClickListener(this));
        editButton.setOnClickListener(new SliderEditClickListener(this));
        deleteButton.setOnClickListener(new SliderDeleteClickListener(this));
        // The adapter is set before the jump. refreshInfo runs directly because
        // SliderPageChangeListener is only added afterwards, so the jump to startPosition never
        // reaches it.
        viewPager.setAdapter(new MediaPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(startPosition);
        refreshInfo();
        viewPager.addOnPageChangeListener(new SliderPageChangeListener(this));
    }

    /** Date, time and favourite state of the page shown; videos can't be edited. */
    public void refreshInfo() {
        // The date and time come from the file's last-modified time, not from the item's stored
        // date text.
        File file = new File(items.get(viewPager.getCurrentItem()).path);
        editButton.setVisibility(AdUtils.isVideoFile(file.getAbsolutePath()) ? View.GONE : View.VISIBLE);
        // The heart is filled when the absolute path is in the shared favourites list.
        likeIcon.setImageResource(Like_MainActivity.favorites.contains(file.getAbsolutePath())
                ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
        Date date = new Date(file.lastModified());
        dateText.setText(new SimpleDateFormat("dd MMM yyyy").format(date));
        timeText.setText(new SimpleDateFormat("h:mm a").format(date));
    }

    public void loadAd() {
        AdHelper.loadInterstitial(this, new SliderAdCallback(this));
    }

    /** Moves the file shown into the trash folder, records it for the trash screen, drops it from every list and closes. */
    public static void deleteCurrentFile(Like_SliderActivity activity) {
        String path = activity.items.get(activity.viewPager.getCurrentItem()).path;
        File source = new File(path);
        // The trash file keeps the source name inside Like_SplashActivity.trashBinDir.
        File destination = new File(Like_SplashActivity.trashBinDir + "/" + source.getName());
        try {
            AdUtils.moveFile(source, destination);
            new MediaRegistrar(activity).register(destination.getAbsolutePath(), "" + System.currentTimeMillis());
            activity.scanFile(source);
            Like_DisplayItemActivity.removeFromLists(path);
            // On success the screen closes and then shows the toast; on IOException only the
            // failure toast appears and the screen stays open.
            activity.finish();
            Toast.makeText(activity, "File Deleted SuccessFully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, "Fail To Delete", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /** The editor (request 231) wrote pendingPath: the new photo joins the lists of its kind and folder, and is shown. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and any result without a file at pendingPath are ignored. The result
        // code is not checked, so the file's existence decides.
        if (requestCode != 231 || pendingPath == null || !new File(pendingPath).exists()) {
            return;
        }
        File file = new File(pendingPath);
        scanFile(file);
        MediaItem edited = new MediaItem(pendingPath, new SimpleDateFormat("dd MMM yyyy").format(new Date(file.lastModified())));
        // The same edited object goes into every list, and each list is resorted with its own
        // comparator.
        addSorted(Like_MainActivity2.allMediaList, edited, new SliderAllMediaDateComparator(this));
        addSorted(Like_MainActivity2.imageList, edited, new SliderImageDateComparator(this));
        addSorted(Like_RecentActivity.allItems, edited, new SliderRecentDateComparator(this));
        // Folders are matched by parent path plus slash, the same key
        // Like_MainActivity.addToFolder uses; when no existing folder matches, the photo joins no
        // folder list.
        String folderPath = file.getParent() + "/";
        for (MediaFolder folder : Like_MainActivity.allFolderList) {
            if (folder.path.equals(folderPath)) {
                addSorted(folder.items, edited, new SliderFolderItemsDateComparator(this));
            }
        }
        for (MediaFolder folder : Like_MainActivity.imageFolderList) {
            if (folder.path.equals(folderPath)) {
                addSorted(folder.items, edited, new SliderImageFolderItemsDateComparator(this));
            }
        }
        Collections.sort(Like_MainActivity.allFolderList, new SliderAllFoldersDateComparator(this));
        Collections.sort(Like_MainActivity.imageFolderList, new SliderImageFoldersDateComparator(this));
        // Cleared before notifying, so a later result with no new edit stops at the null check.
        pendingPath = null;
        viewPager.getAdapter().notifyDataSetChanged();
        // contains and indexOf compare with MediaItem.equals. When the edited photo is not in this
        // slider's list, the page stays where the adapter left it and only the info is refreshed.
        if (items.contains(edited)) {
            viewPager.setCurrentItem(items.indexOf(edited));
        }
        refreshInfo();
    }

    /**
     * Appends and then sorts the whole list, so each insert costs a full sort; the raw Comparator
     * is applied as given.
     */
    private static void addSorted(ArrayList<MediaItem> list, MediaItem item, Comparator comparator) {
        list.add(item);
        Collections.sort(list, comparator);
    }

    public void scanFile(File file) {
        // The same scan request is used for a moved-away source and for an edited file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    /** One page per item; pages are made again when the list changes. */
    private class MediaPagerAdapter extends FragmentStatePagerAdapter {
        public MediaPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // Builds a new MediaPageFragment from the path at this index at the time of the call.
            return new MediaPageFragment(items.get(i).path);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys
            // and recreates all pages, taking the count from items again.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
