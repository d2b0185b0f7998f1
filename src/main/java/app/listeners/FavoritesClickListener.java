/*
 * Click handler that opens the favourites screen from the activity held by the main screen's
 * loading task.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

public class FavoritesClickListener implements View.OnClickListener {
    public final Like_MainActivity2.LoadMediaTask owner;


    @Override
    public void onClick(View view) {
        // The owner task's activity serves both as the Intent context and as the launcher.
        Intent intent = new Intent(owner.activity, Like_FavActivity.class);
        // The listener always sets fromdatewise to true, and it is the only extra added.
        intent.putExtra("fromdatewise", true);
        owner.activity.startActivity(intent);
    }

    public FavoritesClickListener(Like_MainActivity2.LoadMediaTask ownerLoadMediaTask) {
        owner = ownerLoadMediaTask;
    }
}
