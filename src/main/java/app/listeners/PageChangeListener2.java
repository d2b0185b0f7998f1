package app.listeners;

import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

/**
 * Only b() does work, calling updateCurrentPage; the two a() overloads are left empty.
 */
public class PageChangeListener2 implements ViewPager.f_2 {
    public final Like_FavSliderActivity activity;

    public PageChangeListener2(Like_FavSliderActivity activity) {
        this.activity = activity;
    }

    @Override

    public void b(int position) {
        this.activity.updateCurrentPage();
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void a(int state) {

    }

}
