/*
 * Opens Like_MainActivity2 from the recent-media screen, reaching the activity through the task's
 * activity field; the current screen is not finished by this listener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_RecentActivity;

public class RecentToMainClickListener implements View.OnClickListener {
    public final Like_RecentActivity.LoadMediaTask owner;

    public RecentToMainClickListener(Like_RecentActivity.LoadMediaTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.startActivity(new Intent(owner.activity, Like_MainActivity2.class));
    }
}
