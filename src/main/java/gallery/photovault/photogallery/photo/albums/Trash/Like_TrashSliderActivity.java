/*
 * Full-screen pager over the static Like_TrashActivity.trashItems, opened at the item whose path
 * matches the "citem" extra, with the shown file's date and time above it. The list is read
 * directly and not copied, so the page count, the pages and the info text all follow that shared
 * list. removeCurrentItem shrinks the list, and the pager rebuilds every page because
 * getItemPosition returns POSITION_NONE. Button actions live in the Slider*ClickListener classes,
 * each given this activity.
 */
package gallery.photovault.photogallery.photo.albums.Trash;

import trash.SliderBackClickListener;
import trash.SliderDeleteClickListener;
import trash.SliderPageChangeListener;
import trash.SliderRestoreClickListener;
import trash.SliderShareClickListener;
import trash.SliderWallpaperClickListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.preview.MediaPageFragment;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Like_TrashSliderActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public String itemPath;
    /**
     * Index in trashItems of the opened path; it stays 0 when no path matches, and when paths
     * repeat the last match wins.
     */
    public int position;
    public ImageView backButton, deleteButton;
    public TextView dateText, timeText;
    public LinearLayout shareLayout, deleteLayout, restoreLayout, infoLayout, wallpaperLayout;
    public TrashPagerAdapter pagerAdapter;


    /**
     * ------------------------- onCreate method Override  ---------------------------
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_trash_slider);
        viewPager = findViewById(R.id.viewPager);
        backButton = findViewById(R.id.back_img);
        dateText = findViewById(R.id.date);
        timeText = findViewById(R.id.time);
        deleteButton = findViewById(R.id.delete_icon);
        shareLayout = findViewById(R.id.linear_shareT);
        deleteLayout = findViewById(R.id.linear_detailsT);
        restoreLayout = findViewById(R.id.linear_restoreT);
        infoLayout = findViewById(R.id.linear_infoT);
        wallpaperLayout = findViewById(R.id.linear_wallpaperT);
        itemPath = getIntent().getStringExtra("citem");
        for (int i = 0; i < Like_TrashActivity.trashItems.size(); i++) {
            if (Like_TrashActivity.trashItems.get(i).path.equals(itemPath)) {
                position = i;
            }
        }

        pagerAdapter = new TrashPagerAdapter(getSupportFragmentManager());
        // The info entry and the top delete icon are hidden on this screen.
        infoLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        wallpaperLayout.setOnClickListener(new SliderWallpaperClickListener(this));
        restoreLayout.setOnClickListener(new SliderRestoreClickListener(this));
        backButton.setOnClickListener(new SliderBackClickListener(this));
        shareLayout.setOnClickListener(new SliderShareClickListener(this));
        deleteLayout.setOnClickListener(new SliderDeleteClickListener(this));
        viewPager.setAdapter(pagerAdapter);
        // The current item is set before updateInfo, which reads the file at the pager's current
        // index.
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new SliderPageChangeListener(this));
        updateInfo();
    }

    /**
     * ------------------------- updateInfo  ---------------------------
     */
    public void updateInfo() {
        // Date and time both come from the file's last-modified time, one as day, month and year,
        // the other as a 12-hour clock with AM or PM.
        File file = new File(Like_TrashActivity.trashItems.get(viewPager.getCurrentItem()).path);
        Date date = new Date(file.lastModified());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat format = new SimpleDateFormat("h:mm a");
        String dateString = dateFormat.format(date);
        String timeString = format.format(date);

        dateText.setText(dateString);
        timeText.setText(timeString);
    }

    /** Drops the page shown from trashItems after a restore or delete; closes when none is left. */
    public void removeCurrentItem() {
        Like_TrashActivity.trashItems.remove(viewPager.getCurrentItem());
        if (Like_TrashActivity.trashItems.isEmpty()) {
            finish();
        } else {
            // notifyDataSetChanged lets the pager clamp its current index to the shorter list
            // before updateInfo reads it; removing the last of 5 pages moves the index from 4 to
            // 3.
            pagerAdapter.notifyDataSetChanged();
            updateInfo();
        }
    }

    /**
     * ------------------------- scanFile method  ---------------------------
     */
    public void scanFile(File file) {
        // Broadcasts a media-scan request so the system index sees a moved or deleted file.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(file));
        sendBroadcast(scanIntent);
    }

    /**
     * ------------------------- TrashPagerAdapter class  ---------------------------
     */
    private class TrashPagerAdapter extends FragmentStatePagerAdapter {

        public TrashPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows the shared list live, so removals elsewhere change the page count.
            return Like_TrashActivity.trashItems.size();
        }


        @Override
        public Fragment getItem(int position) {
            return new MediaPageFragment(Like_TrashActivity.trashItems.get(position).path);
        }

        /** Pages are made again after a restore or delete removes one from trashItems. */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
