/*
 * Applies the chosen media filter to the Like_MainActivity2 grid. Each filter case stores its code
 * in Like_MainActivity.sortType, shows the empty view when the matching static list is empty,
 * installs a new 3-column GridLayoutManager with its own span lookup, and swaps in a new
 * PhotoAdapter over the matching group list. The WhatsApp entry instead replaces the screen with
 * Like_MainActivity. The activity is reached through owner.owner, the LoadMediaTask held by the
 * popup's click listener.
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

import app.adapters2.PhotoAdapter;

public class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final SortMenuClickListener owner;

    public SortMenuItemClickListener(SortMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The four filter cases run the same steps; only the code, static list, span lookup class,
        // group list and adapter flag position differ.
        switch (item.getItemId()) {
            case R.id.sort_all:
                // SortMenuClickListener reads this code to check the matching entry the next time
                // the popup opens.
                Like_MainActivity.sortType = 0;
                // Emptiness is judged by the static Like_MainActivity2 list, while the grid shows
                // the activity's group list, so both must hold the same media for the empty view
                // to match the grid.
                if (Like_MainActivity2.allMediaList.isEmpty()) {
                    owner.owner.activity.emptyView.setVisibility(View.VISIBLE);
                } else
                    owner.owner.activity.emptyView.setVisibility(View.GONE);
                // A new manager with its own span lookup is built for each filter; 3 is the column
                // count.
                owner.owner.activity.gridLayoutManager = new GridLayoutManager(owner.owner.activity, 3);
                owner.owner.activity.gridLayoutManager.setSpanSizeLookup(new AllGroupsSpanLookup(this));
                owner.owner.activity.recyclerView.setLayoutManager(owner.owner.activity.gridLayoutManager);
                // The four flags stand for all, images, videos and gif in that order; exactly one
                // is true, here the first.
                owner.owner.activity.adapter = new PhotoAdapter(owner.owner.activity, owner.owner.activity.allGroups,
                        true, false, false, false);
                owner.owner.activity.recyclerView.setAdapter(owner.owner.activity.adapter);
                // displayedGroups is pointed at the same list the adapter now shows, so it tracks
                // the visible filter.
                owner.owner.activity.displayedGroups = owner.owner.activity.allGroups;
                break;
            case R.id.sort_images:
                // Code 1 marks images, which the popup checks as the images entry.
                Like_MainActivity.sortType = 1;
                if (Like_MainActivity2.imageList.isEmpty()) {
                    owner.owner.activity.emptyView.setVisibility(View.VISIBLE);
                } else
                    owner.owner.activity.emptyView.setVisibility(View.GONE);
                owner.owner.activity.gridLayoutManager = new GridLayoutManager(owner.owner.activity, 3);
                owner.owner.activity.gridLayoutManager.setSpanSizeLookup(new ImageGroupsSpanLookup(this));
                owner.owner.activity.recyclerView.setLayoutManager(owner.owner.activity.gridLayoutManager);
                // The second flag is true, matching the images filter.
                owner.owner.activity.adapter = new PhotoAdapter(owner.owner.activity, owner.owner.activity.imageGroups,
                        false, true, false, false);
                owner.owner.activity.recyclerView.setAdapter(owner.owner.activity.adapter);
                owner.owner.activity.displayedGroups = owner.owner.activity.imageGroups;
                break;
            case R.id.sort_videos:
                // Code 2 marks videos.
                Like_MainActivity.sortType = 2;
                if (Like_MainActivity2.videoList.isEmpty()) {
                    owner.owner.activity.emptyView.setVisibility(View.VISIBLE);
                } else
                    owner.owner.activity.emptyView.setVisibility(View.GONE);
                owner.owner.activity.gridLayoutManager = new GridLayoutManager(owner.owner.activity, 3);
                owner.owner.activity.gridLayoutManager.setSpanSizeLookup(new VideoGroupsSpanLookup(this));
                owner.owner.activity.recyclerView.setLayoutManager(owner.owner.activity.gridLayoutManager);
                // The third flag is true, matching the videos filter.
                owner.owner.activity.adapter = new PhotoAdapter(owner.owner.activity, owner.owner.activity.videoGroups,
                        false, false, true, false);
                owner.owner.activity.recyclerView.setAdapter(owner.owner.activity.adapter);
                owner.owner.activity.displayedGroups = owner.owner.activity.videoGroups;
                break;
            case R.id.sort_gif:
                // Code 3 marks gif.
                Like_MainActivity.sortType = 3;
                if (Like_MainActivity2.gifList.isEmpty()) {
                    owner.owner.activity.emptyView.setVisibility(View.VISIBLE);
                } else
                    owner.owner.activity.emptyView.setVisibility(View.GONE);
                owner.owner.activity.gridLayoutManager = new GridLayoutManager(owner.owner.activity, 3);
                owner.owner.activity.gridLayoutManager.setSpanSizeLookup(new GifGroupsSpanLookup(this));
                owner.owner.activity.recyclerView.setLayoutManager(owner.owner.activity.gridLayoutManager);
                // The fourth flag is true, matching the gif filter.
                owner.owner.activity.adapter = new PhotoAdapter(owner.owner.activity, owner.owner.activity.gifGroups,
                        false, false, false, true);
                owner.owner.activity.recyclerView.setAdapter(owner.owner.activity.adapter);
                owner.owner.activity.displayedGroups = owner.owner.activity.gifGroups;
                break;
            case R.id.sort_whatsapp:
                // This case changes no layout and leaves sortType at its previous value; it starts
                // Like_MainActivity and then finishes the current activity.
                Intent i = new Intent(owner.owner.activity, Like_MainActivity.class);
                owner.owner.activity.startActivity(i);
                owner.owner.activity.finish();
                break;
        }
        // The click is reported as handled for every id, including ids that match none of the
        // cases.
        return true;
    }

}
