/*
 * Connects the favourites slider's ViewPager to its activity, so each change of selected page
 * calls the activity's refreshInfo.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

/**
 * Only onPageSelected does work, calling refreshInfo; the other two callbacks are left empty.
 */
public class FavPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Like_FavSliderActivity activity;

    public FavPageChangeListener(Like_FavSliderActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onPageSelected(int position) {
        // The selected position is not passed on; refreshInfo is called with no arguments.
        this.activity.refreshInfo();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
