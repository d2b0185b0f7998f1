/*
 * Opens the recent-items screen from the folder task's activity whenever the bound view is
 * clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_RecentActivity;

public class RecentOpenClickListener implements View.OnClickListener {
    public final Like_MainActivity.LoadFoldersTask holder;

    public RecentOpenClickListener(Like_MainActivity.LoadFoldersTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The task's activity supplies the context for the intent, so it must still be alive when
        // the click happens.
        Intent intent = new Intent(holder.activity,
                Like_RecentActivity.class);
        holder.activity.startActivity(intent);
    }
}
