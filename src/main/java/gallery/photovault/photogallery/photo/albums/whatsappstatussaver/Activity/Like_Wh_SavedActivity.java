/*
 * Saved-status screen with image and video tabs, paged by a SavedTabsAdapter that is given the tab
 * count. Swipes update the tab strip through TabLayoutOnPageChangeListener, and tab taps go to
 * SavedTabSelectedListener. The back button's listener can go through goBack to the back-pressed
 * dispatcher.
 */
package gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity;

import statussaver.SavedBackClickListener;
import statussaver.SavedTabSelectedListener;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.R;

import statustabs.SavedTabsAdapter;

public class Like_Wh_SavedActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;

    /**
     * ------------------------- goBack method  ---------------------------
     */
    public static void goBack(Like_Wh_SavedActivity activity) {
        // Static so listener classes can trigger back navigation on a given activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * ------------------------- onCreate method Override  ---------------------------
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_whtsapp_saved);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        backButton = findViewById(R.id.back_img);


        backButton.setOnClickListener(new SavedBackClickListener(this));

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("IMAGES");
        tab1.setIcon(R.drawable.like_images_icon);
        tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("VIDEOS");
        tab2.setIcon(R.drawable.like_videos_icon);
        tabLayout.addTab(tab2);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Only the first tab's icon starts white, because it is the tab shown first.
        tabLayout.getTabAt(0).getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);

        // The tab count passed is two, from the tabs added above.
        SavedTabsAdapter tabsAdapter = new SavedTabsAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tabsAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new SavedTabSelectedListener(this));
    }

}
