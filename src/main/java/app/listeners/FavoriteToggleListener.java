/*
 * Toggles whether the slider's current item path is in the shared favorites list. After each
 * change it saves through FavoritesStore, reloads the list from the store, and switches the icon
 * between filled and border.
 */
package app.listeners;

import android.view.View;

import app.gallery.ads.FavoritesStore;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;
import gallery.photovault.photogallery.photo.albums.R;

public class FavoriteToggleListener implements View.OnClickListener {
    public final LocationSliderActivity activity;
    public final FavoritesStore store;

    @Override
    public void onClick(View v) {
        if (Like_MainActivity.favorites.contains(this.activity.items.get(this.activity.pager.getCurrentItem()).path)) {
            // The loop compares every entry with the current path and removes the ones that match,
            // instead of stopping at the first match.
            for (int i = 0; i < Like_MainActivity.favorites.size(); i++) {
                if (Like_MainActivity.favorites.get(i).equals(this.activity.items.get(this.activity.pager.getCurrentItem()).path)) {
                    Like_MainActivity.favorites.remove(i);
                }
            }
            this.store.saveFavorites(this.activity, Like_MainActivity.favorites);
            // Reloading right after saving replaces Like_MainActivity.favorites with the stored
            // copy.
            Like_MainActivity.favorites.clear();
            Like_MainActivity.favorites = this.store.getFavorites(this.activity);
            this.activity.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            // Returning here stops the add branch below from putting back the path that was just
            // removed.
            return;
        }
        // The path is not yet a favourite, so it is appended to the end of the list before saving.
        Like_MainActivity.favorites.add(this.activity.items.get(this.activity.pager.getCurrentItem()).path);
        this.store.saveFavorites(this.activity, Like_MainActivity.favorites);
        Like_MainActivity.favorites.clear();
        Like_MainActivity.favorites = this.store.getFavorites(this.activity);
        this.activity.favoriteIcon.setImageResource(R.drawable.ic_favorite_black_24dp);
    }

    public FavoriteToggleListener(LocationSliderActivity activity, FavoritesStore store) {
        this.activity = activity;
        this.store = store;
    }
}
