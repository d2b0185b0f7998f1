package statussaver;

import android.graphics.Color;
import android.graphics.PorterDuff;

import com.google.android.material.tabs.TabLayout;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SavedActivity;

/** Shows the page of the picked tab and tints its icon white, as the first tab's is at start. */
public class SavedTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Like_Wh_SavedActivity activity;

    public SavedTabSelectedListener(Like_Wh_SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
        tab.getIcon().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.getIcon().clearColorFilter();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
