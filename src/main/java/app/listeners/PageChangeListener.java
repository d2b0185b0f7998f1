package app.listeners;

import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

/**
 * Calls updateInfo on the slider from b(int). a(int) and onPageScrolled do nothing.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final LocationSliderActivity activity;

    public PageChangeListener(LocationSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int position) {
        this.activity.updateInfo();
    }
}
