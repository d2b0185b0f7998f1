/*
 * Trash button handler held by the folder-loading task. With a network available it hands off to
 * the activity's openTrashWithAd; otherwise it opens the trash screen directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

import app.gallery.ads.AdUtils;

public class TrashOpenClickListener implements View.OnClickListener {
    public final Like_MainActivity.LoadFoldersTask owner;

    public TrashOpenClickListener(Like_MainActivity.LoadFoldersTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (AdUtils.isNetworkAvailable(owner.activity))
            owner.activity.openTrashWithAd();
        else {
            Intent i = new Intent(owner.activity, Like_TrashActivity.class);
            // Offline, the trash screen opens straight away with isFromfolder set to true and no
            // attempt to show an ad.
            i.putExtra("isFromfolder", true);
            owner.activity.startActivity(i);
        }
    }
}
