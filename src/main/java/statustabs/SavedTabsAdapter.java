/*
 * Gives the saved screen's pager a new StatusListFragment for each page. The page count is
 * whatever the caller passed in.
 */
package statustabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SavedActivity;

import statusfragments.StatusListFragment;

/** The saved screen's pages: saved images, saved videos. */
public class SavedTabsAdapter extends FragmentStatePagerAdapter {
    public final int count;

    public SavedTabsAdapter(Like_Wh_SavedActivity activity, FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // The first argument is always true here; position 1 passes true as the second argument
        // and every other position passes false.
        return StatusListFragment.create(true, position == 1);
    }
}
