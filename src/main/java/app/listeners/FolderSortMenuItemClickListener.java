/*
 * Applies a choice from the folder screen's sort popup. new_ui switches to Like_MainActivity2 and
 * finishes this activity. Each filter choice stores its code in the static filterMode, shows
 * emptyView when the matching static folder list is empty, and rebuilds the three-column grid and
 * AlbumAdapter over that list.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.R;

import app.adapters2.AlbumAdapter;

public class FolderSortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FolderSortMenuClickListener menuHolder;

    public FolderSortMenuItemClickListener(FolderSortMenuClickListener menuHolder) {
        this.menuHolder = menuHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // The new screen is started before finish(), so the user moves to it and this activity
            // leaves the back stack.
            case R.id.new_ui:
                Intent intent = new Intent(menuHolder.holder.activity,
                        Like_MainActivity2.class);
                menuHolder.holder.activity.startActivity(intent);
                menuHolder.holder.activity.finish();
                break;
            case R.id.all:
                // filterMode is static, so the choice persists for the next popup, whose ticked
                // item FolderSortMenuClickListener picks from this value.
                Like_MainActivity.filterMode = 0;
                // The empty view is toggled from the list itself, so an empty allFolderList still
                // gets a grid and adapter, just with nothing in it.
                if (Like_MainActivity.allFolderList.isEmpty()) {
                    menuHolder.holder.activity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    menuHolder.holder.activity.emptyView.setVisibility(View.GONE);
                }
                // A new GridLayoutManager with three columns is attached on every choice,
                // replacing any span lookup set earlier.
                menuHolder.holder.activity.recyclerView.setLayoutManager(new GridLayoutManager(menuHolder.holder.activity, 3));
                // The three AlbumAdapter flags differ by list: all sets the second flag, videos
                // the first, gifs the third, and images none.
                menuHolder.holder.activity.mediaAdapter = new AlbumAdapter(menuHolder.holder.activity,
                        Like_MainActivity.allFolderList, false, true, false);
                menuHolder.holder.activity.recyclerView.setAdapter(menuHolder.holder.activity.mediaAdapter);
                break;
            case R.id.images:
                // Code 1 for images, matching case 1 in FolderSortMenuClickListener.
                Like_MainActivity.filterMode = 1;
                if (Like_MainActivity.imageFolderList.isEmpty()) {
                    menuHolder.holder.activity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    menuHolder.holder.activity.emptyView.setVisibility(View.GONE);
                }
                menuHolder.holder.activity.recyclerView.setLayoutManager(new GridLayoutManager(menuHolder.holder.activity, 3));
                menuHolder.holder.activity.mediaAdapter = new AlbumAdapter(menuHolder.holder.activity, Like_MainActivity.imageFolderList, false, false, false);
                menuHolder.holder.activity.recyclerView.setAdapter(menuHolder.holder.activity.mediaAdapter);
                break;
            case R.id.videos:
                // Code 2 for videos. The adapter is also kept in mediaAdapter, so later code on
                // the activity works with this list.
                Like_MainActivity.filterMode = 2;
                if (Like_MainActivity.videoFolderList.isEmpty()) {
                    menuHolder.holder.activity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    menuHolder.holder.activity.emptyView.setVisibility(View.GONE);
                }
                menuHolder.holder.activity.recyclerView.setLayoutManager(new GridLayoutManager(menuHolder.holder.activity, 3));
                menuHolder.holder.activity.mediaAdapter = new AlbumAdapter(menuHolder.holder.activity, Like_MainActivity.videoFolderList, true, false, false);
                menuHolder.holder.activity.recyclerView.setAdapter(menuHolder.holder.activity.mediaAdapter);
                break;
            case R.id.gifs:
                // Code 3 for GIFs.
                Like_MainActivity.filterMode = 3;
                if (Like_MainActivity.gifFolderList.isEmpty()) {
                    menuHolder.holder.activity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    menuHolder.holder.activity.emptyView.setVisibility(View.GONE);
                }
                menuHolder.holder.activity.recyclerView.setLayoutManager(new GridLayoutManager(menuHolder.holder.activity, 3));
                menuHolder.holder.activity.mediaAdapter = new AlbumAdapter(menuHolder.holder.activity, Like_MainActivity.gifFolderList, false, false, true);
                menuHolder.holder.activity.recyclerView.setAdapter(menuHolder.holder.activity.mediaAdapter);
                break;
        }
        // Returns true for every item, including ids not matched above, so the click always counts
        // as handled.
        return true;
    }
}
