package app.zalrinex;

import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;

public class PageChangeListener implements ViewPager.f_2 {
    public final Like_PrivateSliderActivity activity;

    public
    PageChangeListener(Like_PrivateSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int state) {

    }

    @Override
    public void a(int position,
                  float positionOffset,
                  int positionOffsetPixels) {

    }

    /**
     * b forwards to updateInfo without passing the position; the other two callbacks do nothing.
     */
    @Override
    public void b(int position) {
        this.activity.updateInfo();
    }
}
