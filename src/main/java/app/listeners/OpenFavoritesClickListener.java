/*
 * Click handler held by the main activity's folder-loading task; it opens the favorites screen,
 * reaching the activity through the task's activity field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

public class OpenFavoritesClickListener implements View.OnClickListener {
    public final Like_MainActivity.LoadFoldersTask owner;

    public OpenFavoritesClickListener(Like_MainActivity.LoadFoldersTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras.
        Intent i = new Intent(owner.activity, Like_FavActivity.class);
        owner.activity.startActivity(i);
    }
}
