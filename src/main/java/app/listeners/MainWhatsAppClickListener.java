/*
 * Click handler built by the main screen's loading task that decides on each click, from network
 * availability, how the status saver screen is reached.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;

public class MainWhatsAppClickListener implements View.OnClickListener {
    public final Like_MainActivity2.LoadMediaTask owner;

    public MainWhatsAppClickListener(Like_MainActivity2.LoadMediaTask loadMediaTask) {
        owner = loadMediaTask;
    }

    @Override
    public void onClick(View view) {
        // Online, openWhatsAppWithAd runs instead of opening Like_Wh_MainActivity here. Offline, that
        // activity opens directly with no ad attempt.
        if (AdUtils.isNetworkAvailable(owner.activity)) {
            // Availability is checked on every click, so a connection lost after loading still
            // takes the direct path.
            owner.activity.openWhatsAppWithAd();
        } else {
            // The owner's activity is used as the context, so the new screen stacks above the main
            // screen.
            owner.activity.startActivity(new Intent(owner.activity, Like_Wh_MainActivity.class));
        }
    }
}
