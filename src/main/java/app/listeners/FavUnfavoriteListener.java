/*
 * Removes the favourite shown on Like_FavSliderActivity's current page. It saves the list through
 * FavoritesStore, reloads it, resets the button icon, and refreshes the pager or closes the
 * screen.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.R;

import app.gallery.ads.FavoritesStore;

public class FavUnfavoriteListener implements View.OnClickListener {
    public final Like_FavSliderActivity activity;
    public final FavoritesStore store;

    public FavUnfavoriteListener(Like_FavSliderActivity activity, FavoritesStore store) {
        this.activity = activity;
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        // The value checked is the current page's own entry, so this holds whenever the index is
        // in range. The removal that follows is by index, not by value.
        if (Like_MainActivity.favorites.contains(Like_MainActivity.favorites.get(this.activity.viewPager.getCurrentItem()))) {
            Like_MainActivity.favorites.remove(this.activity.viewPager.getCurrentItem());
            this.store.saveFavorites(this.activity, Like_MainActivity.favorites);
            this.activity.favoriteButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            // The shared static list is cleared and then replaced with the copy read back from the
            // store, so memory matches what was just saved.
            Like_MainActivity.favorites.clear();
            Like_MainActivity.favorites = this.store.getFavorites(this.activity);
            this.activity.adapter.notifyDataSetChanged();
            // The next page takes the removed one's place; with none left the viewer closes.
            if (Like_MainActivity.favorites.isEmpty()) {
                this.activity.finish();
            } else {
                this.activity.refreshInfo();
            }
        }
    }
}
