package trash;

import androidx.viewpager.widget.ViewPager;

import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashSliderActivity;

/** Shows the date and time of each page the trash viewer turns to. */
public class SliderPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final Like_TrashSliderActivity activity;

    public SliderPageChangeListener(Like_TrashSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateInfo();
    }
}
