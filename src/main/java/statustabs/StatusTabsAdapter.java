package statustabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;

import statusfragments.StatusListFragment;

/** The status screen's pages: status images, status videos, messages. */
public class StatusTabsAdapter extends FragmentStatePagerAdapter {
    public final int count;

    public StatusTabsAdapter(Like_Wh_MainActivity activity, FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        if (position < 2) {
            return StatusListFragment.create(false, position == 1);
        }
        // MESSAGES: nothing in the code tells what this page shows, so it stays empty.
        return new Fragment();
    }
}
