/*
 * Adds or removes the path of the slider's current page in the favorites list held in the static
 * Like_MainActivity.favorites field, saves it through FavoritesStore, then reloads it and switches
 * the heart icon. Both branches keep the same order: change the list, save, clear, reassign from
 * storage, set the icon.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;
import gallery.photovault.photogallery.photo.albums.R;

import app.gallery.ads.FavoritesStore;

//Add or remove favorite
public class FavoriteToggleClickListener implements View.OnClickListener {
    public final Like_SliderActivity slider;
    public final FavoritesStore storage;

    public FavoriteToggleClickListener(Like_SliderActivity slider, FavoritesStore storage) {
        this.slider = slider;
        this.storage = storage;
    }

    @Override
    public void onClick(View view) {
        // The current path comes from slider.items at the pager's current index, so items must
        // stay in the same order as the pager's pages.
        if (Like_MainActivity.favorites.contains
                (slider.items.get(slider.viewPager.getCurrentItem()).path)) {
            // Each index is compared with the current path, so repeated copies of the path are
            // also looked at, not only the first match.
            for (int i = 0; i < Like_MainActivity.favorites.size(); i++) {
                if (Like_MainActivity.favorites.get(i).equals(slider.items.get(slider.viewPager.getCurrentItem()).path)) {
                    Like_MainActivity.favorites.remove(i);
                }
            }
            storage.saveFavorites(slider, Like_MainActivity.favorites);
            // The static field is then set to the list read back from storage, so other readers
            // see what was actually saved.
            Like_MainActivity.favorites.clear();
            Like_MainActivity.favorites = storage.getFavorites(slider);
            slider.likeIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        } else {
            Like_MainActivity.favorites.add(slider.items.get(slider.viewPager.getCurrentItem()).path);
            storage.saveFavorites(slider, Like_MainActivity.favorites);
            Like_MainActivity.favorites.clear();
            Like_MainActivity.favorites = storage.getFavorites(slider);
            slider.likeIcon.setImageResource(R.drawable.ic_favorite_black_24dp);
        }
    }
}
