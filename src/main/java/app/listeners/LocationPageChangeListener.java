/*
 * Keeps the location slider in step with its pager: once registered on a ViewPager, each page
 * selection reaches the activity, and scrolling callbacks are deliberately left empty.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

/**
 * Calls updateInfo on the slider from onPageSelected. The other two callbacks do nothing.
 */
public class LocationPageChangeListener implements ViewPager.OnPageChangeListener {
    public final LocationSliderActivity activity;

    public LocationPageChangeListener(LocationSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The selected position is not passed on; the activity is reached only through the stored
        // reference.
        this.activity.updateInfo();
    }
}
