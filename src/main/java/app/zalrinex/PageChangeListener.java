/*
 * Keeps the slider activity's information in step with the pager by calling updateInfo each time a
 * page is selected.
 */
package app.zalrinex;

import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Like_PrivateSliderActivity activity;

    public
    PageChangeListener(Like_PrivateSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Scroll callbacks fire many times during a swipe; leaving them empty means per-frame
     * scrolling does no work.
     */
    @Override
    public void onPageScrolled(int position,
                  float positionOffset,
                  int positionOffsetPixels) {

    }

    /**
     * onPageSelected forwards to updateInfo without passing the position; the other two callbacks do nothing.
     */
    @Override
    public void onPageSelected(int position) {
        this.activity.updateInfo();
    }
}
