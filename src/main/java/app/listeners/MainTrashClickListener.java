/*
 * Opens the trash screen from Like_MainActivity2's media task. When offline, it starts
 * Like_TrashActivity directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

public class MainTrashClickListener implements View.OnClickListener {
    public final Like_MainActivity2.LoadMediaTask owner;

    @Override
    public void onClick(View view) {
        // With a network, only openTrashWithAd runs here and this method does not start the trash
        // screen.
        if (AdUtils.isNetworkAvailable(this.owner.activity)) {
            this.owner.activity.openTrashWithAd();
            return;
        }
        Intent in = new Intent(this.owner.activity, Like_TrashActivity.class);
        // The extra key is spelled isFromfolder here, so the trash screen must read that exact key
        // to get false.
        in.putExtra("isFromfolder", false);
        this.owner.activity.startActivity(in);
    }

    public MainTrashClickListener(Like_MainActivity2.LoadMediaTask task) {
        this.owner = task;
    }
}
