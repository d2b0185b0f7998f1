/*
 * Click handler that opens the recent items screen from the activity held by the main screen's
 * loading task.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_RecentActivity;

public class RecentClickListener implements View.OnClickListener {
    public final Like_MainActivity2.LoadMediaTask owner;

    @Override
    public void onClick(View view) {
        // Unlike the favourites listener, no extras are added, and the main activity stays open
        // underneath.
        Intent intent = new Intent(owner.activity, Like_RecentActivity.class);
        owner.activity.startActivity(intent);
    }

    public RecentClickListener(Like_MainActivity2.LoadMediaTask ownerLoadMediaTask) {
        owner = ownerLoadMediaTask;
    }
}
