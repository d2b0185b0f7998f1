/*
 * Pages are StatusImageFragment instances built from the path list, and the action and share
 * buttons hand their work to listener classes that receive this activity. deleteAfterAd and
 * saveAfterAd start an interstitial load using the shared AdUtils progress dialog and loader. The
 * attached ad listener is given the file or files to act on. scanFile lets those listeners tell
 * the media index about changed files.
 */
package gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity;

import statussaver.DeleteFileAdListener;
import statussaver.SaveFileAdListener;
import statussaver.SwipeBackClickListener;
import statussaver.SwipeDeleteClickListener;
import statussaver.SwipeSaveClickListener;
import statussaver.SwipeShareClickListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.gallery.ads.AdUtils;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;
import java.util.ArrayList;

import statusfragments.StatusImageFragment;

import helpers.AdHelper;

/**
 * Full-screen pager over the image paths in "imglist", starting at "imgposition". When
 * "isDeleteVisible" is true, the action button deletes and says Delete; otherwise it saves.
 */
public class Like_Wh_SwipeImageActivity extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * Replaced by the intent's list in onCreate; the pager's count reads this field, so the
     * adapter is set only after that assignment.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public int position;
    public ImageView shareButton, backButton, actionButton;

    public boolean deleteVisible;

    public static int lastPosition;
    public static int lastCount;

    public static void goBack(Like_Wh_SwipeImageActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The dialog and loader go into static AdUtils fields, replacing any earlier ones; the request
     * uses the interstitial unit id and a fixed string, and DeleteFileAdListener, holding the
     * file, is attached after loadAd is called.
     */
    public final void loadAdThenDelete(File file) {
        AdUtils.progressDialog = new ProgressDialog(Like_Wh_SwipeImageActivity.this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);


        AdUtils.adLoader = AdHelper.createInterstitial(AdUtils.progressDialog, Like_Wh_SwipeImageActivity.this);
        AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        AdUtils.adLoader.loadAd(adRequest);

        AdUtils.adLoader.setAdListener(new DeleteFileAdListener(this, file));
    }

    /**
     * Same as loadAdThenDelete, except SaveFileAdListener keeps both the source and the
     * destination.
     */
    public final void loadAdThenSave(File file, File dest) {
        AdUtils.progressDialog = new ProgressDialog(Like_Wh_SwipeImageActivity.this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);


        AdUtils.adLoader = AdHelper.createInterstitial(AdUtils.progressDialog, Like_Wh_SwipeImageActivity.this);
        AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        AdUtils.adLoader.loadAd(adRequest);

        AdUtils.adLoader.setAdListener(new SaveFileAdListener(this, file, dest));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_whatsapp_image_swiper);
        viewPager = findViewById(R.id.image_pager);
        actionButton = findViewById(R.id.delete_save);
        shareButton = findViewById(R.id.share);
        backButton = findViewById(R.id.back_img);

        backButton.setOnClickListener(new SwipeBackClickListener(this));

        imagePaths = getIntent().getStringArrayListExtra("imglist");
        // The start index defaults to 0 when the extra is missing.
        position = getIntent().getIntExtra("imgposition", 0);
        deleteVisible = getIntent().getBooleanExtra("isDeleteVisible", false);
        // The adapter is set before setCurrentItem, so the pager can move to the requested index.
        viewPager.setAdapter(new SwipePagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(position);

        // Delete mode swaps the icon, content description and label; save mode keeps the layout's
        // own.
        if (deleteVisible) {
            actionButton.setImageResource(R.drawable.like_ic_delete_whatsapp_saved);
            actionButton.setContentDescription("Delete");
            ((TextView) findViewById(R.id.delete_save_word)).setText("Delete");
            actionButton.setOnClickListener(new SwipeDeleteClickListener(this));
        } else {
            actionButton.setOnClickListener(new SwipeSaveClickListener(this));
        }

        shareButton.setOnClickListener(new SwipeShareClickListener(this));

    }

    /**
     * Static entry points that let listener classes start the ad-then-act flow on a given
     * activity.
     */
    public static void deleteAfterAd(Like_Wh_SwipeImageActivity activity, File file) {
        activity.loadAdThenDelete(file);
    }

    public static void saveAfterAd(Like_Wh_SwipeImageActivity activity, File file, File dest) {
        activity.loadAdThenSave(file, dest);
    }

    public void scanFile(File file) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(file));
        sendBroadcast(scanIntent);
    }

    private class SwipePagerAdapter extends FragmentStatePagerAdapter {

        public SwipePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its image path and this activity.
            return new StatusImageFragment(imagePaths.get(position), Like_Wh_SwipeImageActivity.this);
        }


    }


}
