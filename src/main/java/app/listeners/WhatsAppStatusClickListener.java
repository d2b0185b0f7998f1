/*
 * On click, opens the status saver through the activity's ad-backed method when a network is
 * available, and otherwise starts the status saver screen directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;

import app.gallery.ads.AdUtils;

public class WhatsAppStatusClickListener implements View.OnClickListener {
    public final Like_MainActivity.LoadFoldersTask holder;

    public WhatsAppStatusClickListener(Like_MainActivity.LoadFoldersTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Without a network there is no ad to show, so the screen is launched with a plain intent
        // instead.
        if (AdUtils.isNetworkAvailable(holder.activity)) {
            holder.activity.openWhatsAppWithAd();
        } else {
            Intent intent = new Intent(holder.activity, Like_Wh_MainActivity.class);
            holder.activity.startActivity(intent);
        }
    }
}
