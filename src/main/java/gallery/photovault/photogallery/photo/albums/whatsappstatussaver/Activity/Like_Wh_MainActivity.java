/*
 * Home screen of the status saver, with three tabs for images, videos and messages, paged by a
 * StatusTabsAdapter that is given the tab count. Swipes in the pager move the tab selection
 * through TabLayoutOnPageChangeListener, and tab taps go to MainTabSelectedListener, so the pager
 * and the tabs stay in step both ways. The status and saved buttons open other screens through
 * their listener classes. The static File constants name two status source folders and a saver
 * folder, all under external storage.
 */
package gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity;

import statussaver.MainTabSelectedListener;
import statussaver.OpenSavedClickListener;
import statussaver.StatusClickListener;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;

import statustabs.StatusTabsAdapter;

public class Like_Wh_MainActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView statusButton, savedButton;

    /**
     * These paths are built once, when the class loads, from the external storage root.
     */
    public static final File statusDir = new File(Environment.getExternalStorageDirectory() +
            "/WhatsApp/Media/.Statuses/");
    public static final File altStatusDir = new File(Environment.getExternalStorageDirectory() +
            "/Android/media/com.whatsapp/WhatsApp/Media/.statuses");

    public static final File saverDir = new File(Environment.getExternalStorageDirectory() +
            "/WhatsAppSaver/");

    /**
     * ------------------------- onCreate method Override  ---------------------------
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_whtsapp_main);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        statusButton = findViewById(R.id.status);
        savedButton = findViewById(R.id.saved);

        savedButton.setOnClickListener(new OpenSavedClickListener(this));
        statusButton.setOnClickListener(new StatusClickListener(this));

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("IMAGES");
        tab1.setIcon(R.drawable.like_images_icon);
        tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("VIDEOS");
        tab2.setIcon(R.drawable.like_videos_icon);
        tabLayout.addTab(tab2);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText("MESSAGES");
        tab3.setIcon(R.drawable.like_messages_icon);
        tabLayout.addTab(tab3);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Only the first tab's icon is tinted white here, because it is the tab shown first.
        tabLayout.getTabAt(0).getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);

        // The tab count passed is three, from the tabs added above.
        StatusTabsAdapter tabsAdapter = new StatusTabsAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tabsAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tab taps are handled by MainTabSelectedListener, which receives this activity.
        tabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this));
    }


}
