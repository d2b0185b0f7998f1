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

import g.o_2;

import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;

import statustabs.StatusTabsAdapter;

/**
 * Status saver home screen. It has three tabs (images, videos, messages) over a ViewPager, plus
 * buttons that open saved items and statuses.
 */
public class Like_Wh_MainActivity extends o_2 {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView statusButton, savedButton;

    /**
     * Two candidate status folders under external storage; the listeners decide which to read.
     */
    public static final File statusDir = new File(String.valueOf(Environment.getExternalStorageDirectory()) +
            "/WhatsApp/Media/.Statuses/");
    public static final File altStatusDir = new File(String.valueOf(Environment.getExternalStorageDirectory()) +
            "/Android/media/com.whatsapp/WhatsApp/Media/.statuses");

    /**
     * Folder holding saved copies.
     */
    public static final File saverDir = new File(String.valueOf(Environment.getExternalStorageDirectory()) +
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

        TabLayout.Tab tab1 = tabLayout.d();
        tab1.a("IMAGES");
        tab1.a(R.drawable.like_images_icon);
        tabLayout.a(tab1);

        TabLayout.Tab tab2 = tabLayout.d();
        tab2.a("VIDEOS");
        tab2.a(R.drawable.like_videos_icon);
        tabLayout.a(tab2);

        TabLayout.Tab tab3 = tabLayout.d();
        tab3.a("MESSAGES");
        tab3.a(R.drawable.like_messages_icon);
        tabLayout.a(tab3);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Tints the first tab's icon white, since that tab is shown first.
        tabLayout.b(0).a.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);

        // The page count is taken from the tab count, so every tab must be added before this line.
        StatusTabsAdapter tabsAdapter = new StatusTabsAdapter(this, h(), tabLayout.getTabCount());
        viewPager.setAdapter(tabsAdapter);

        // Keeps the tabs in step with swipes; MainTabSelectedListener handles the other direction.
        viewPager.a(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.a(new MainTabSelectedListener(this));
    }


}
