package app.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.R;

public class FolderSortMenuClickListener implements View.OnClickListener {
    public final Like_MainActivity.MainActivityCallbacks holder;

    public FolderSortMenuClickListener(Like_MainActivity.MainActivityCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(holder.activity,
                holder.activity.menuAnchor, 0);
        popup.getMenuInflater()
                .inflate(R.menu.main_sort_menu, popup.getMenu());
        MenuItem itemt5 = popup.getMenu().findItem(R.id.new_ui);
        MenuItem itemt = popup.getMenu().findItem(R.id.all);
        MenuItem itemt1 = popup.getMenu().findItem(R.id.images);
        MenuItem itemt2 = popup.getMenu().findItem(R.id.videos);
        MenuItem itemt4 = popup.getMenu().findItem(R.id.gifs);
        // Checks the item for the stored filterMode; any value outside 0 to 3 checks All.
        switch (Like_MainActivity.filterMode) {
            case 0:
                itemt.setChecked(true);
                break;
            case 1:
                itemt1.setChecked(true);
                break;
            case 2:
                itemt2.setChecked(true);
                break;
            case 3:
                itemt4.setChecked(true);
                break;
            default:
                itemt.setChecked(true);
                break;
        }
        // new_ui is checked on every open, whatever the filter mode.
        itemt5.setChecked(true);
        // The item listener gets this object so it can reach the same holder and activity.
        popup.setOnMenuItemClickListener(new FolderSortMenuItemClickListener(this));
        popup.show();
    }
}
