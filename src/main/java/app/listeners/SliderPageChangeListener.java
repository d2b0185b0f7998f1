/*
 * Ties the slider activity to its ViewPager so every page selection triggers a refresh, while
 * scroll progress and scroll-state changes cause no work at all.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

/**
 * Only onPageSelected does work here, refreshing the activity's info; the other callbacks are ignored.
 */
public class SliderPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Like_SliderActivity activity;

    public SliderPageChangeListener(Like_SliderActivity activity) {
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
        // The position argument is dropped; refreshInfo is called with no arguments on the stored
        // activity.
        activity.refreshInfo();
    }
}
