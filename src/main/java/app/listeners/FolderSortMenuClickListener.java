/*
 * Opens the folder screen's sort popup anchored on the activity's filterButton. It ticks the entry
 * that matches the static filterMode and passes taps to FolderSortMenuItemClickListener, which
 * changes the mode and the list.
 */
package app.listeners;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.R;

public class FolderSortMenuClickListener implements View.OnClickListener {
    public final Like_MainActivity.LoadFoldersTask holder;

    public FolderSortMenuClickListener(Like_MainActivity.LoadFoldersTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // NO_GRAVITY keeps the default placement relative to filterButton.
        PopupMenu popup = new PopupMenu(holder.activity,
                holder.activity.filterButton, Gravity.NO_GRAVITY);
        popup.getMenuInflater()
                .inflate(R.menu.main_sort_menu, popup.getMenu());
        MenuItem newUiItem = popup.getMenu().findItem(R.id.new_ui);
        MenuItem allItem = popup.getMenu().findItem(R.id.all);
        MenuItem imagesItem = popup.getMenu().findItem(R.id.images);
        MenuItem videosItem = popup.getMenu().findItem(R.id.videos);
        MenuItem gifsItem = popup.getMenu().findItem(R.id.gifs);
        // filterMode 0 to 3 tick all, images, videos and gifs. Any other value falls back to
        // ticking all.
        switch (Like_MainActivity.filterMode) {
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
                gifsItem.setChecked(true);
                break;
            default:
                allItem.setChecked(true);
                break;
        }
        // new_ui is ticked on every opening, whatever the filter.
        newUiItem.setChecked(true);
        // The item listener receives this object so it can reach the task and, through it, the
        // activity.
        popup.setOnMenuItemClickListener(new FolderSortMenuItemClickListener(this));
        popup.show();
    }
}
