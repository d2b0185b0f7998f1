/*
 * Shares the image or video on the current page of the location slider. It resolves the item's
 * path to a FileProvider content URI, picks a MIME type from the path, and opens a system share
 * chooser with the app name and a store listing link.
 */
package app.listeners;


import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;
import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;

public class LocationShareClickListener implements View.OnClickListener {
    public final LocationSliderActivity activity;

    @Override
    public void onClick(View v) {
        // The pager position must be a valid index into activity.items.
        File imageFile = new File(this.activity.items.get(this.activity.pager.getCurrentItem()).path);
        // The authority is the package name plus ".provider" and must match a FileProvider
        // configured to cover this path, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this.activity.getApplicationContext(), this.activity.getPackageName() + ".provider", imageFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(AdUtils.isVideoFile(imageFile.getAbsolutePath()) ? "video/*" : "image/*");
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The caption is the app name, a line break and a store listing link built from the
        // package name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, this.activity.getResources().getString(R.string.app_name) + " Created By :" + "\n" + "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        this.activity.startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }

    public LocationShareClickListener(LocationSliderActivity activity) {
        this.activity = activity;
    }
}
