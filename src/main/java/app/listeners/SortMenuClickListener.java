/*
 * Builds the filter popup anchored to the activity's sort button. It inflates the sort menu,
 * checks the entry matching the shared Like_MainActivity.sortType, and passes clicks to
 * SortMenuItemClickListener, which reaches the activity through this object's owner field. The
 * popup is rebuilt on every click, so the check always reflects the current sortType.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.R;

public class SortMenuClickListener implements View.OnClickListener {
    public final Like_MainActivity2.LoadMediaTask owner;

    public SortMenuClickListener(Like_MainActivity2.LoadMediaTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(owner.activity, owner.activity.sortButton);
        popupMenu.getMenuInflater().inflate(R.menu.menu_sort, popupMenu.getMenu());
        MenuItem whatsappItem = popupMenu.getMenu().findItem(R.id.sort_whatsapp);
        MenuItem allItem = popupMenu.getMenu().findItem(R.id.sort_all);
        MenuItem imagesItem = popupMenu.getMenu().findItem(R.id.sort_images);
        MenuItem videosItem = popupMenu.getMenu().findItem(R.id.sort_videos);
        MenuItem gifItem = popupMenu.getMenu().findItem(R.id.sort_gif);
        // Codes map 0 to all, 1 to images, 2 to videos and 3 to gif; any other value, such as -1,
        // falls back to checking all.
        switch (Like_MainActivity.sortType) {
            case 0:
                allItem.setChecked(true);
                break;
            case 1:
                imagesItem.setChecked(true);
                break;
            case 2:
                videosItem.setChecked(true);
                break;
            case 3:
                gifItem.setChecked(true);
                break;
            default:
                allItem.setChecked(true);
        }
        // The WhatsApp entry is always left unchecked because choosing it opens another screen
        // instead of setting a filter code.
        whatsappItem.setChecked(false);
        popupMenu.setOnMenuItemClickListener(new SortMenuItemClickListener(this));
        popupMenu.show();
    }

}
