package app.listeners;


import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

import java.io.File;

public class LocationShareClickListener implements View.OnClickListener {
    public final LocationSliderActivity activity;

    @Override
    public void onClick(View v) {
        File imageFile = new File(this.activity.items.get(this.activity.pager.getCurrentItem()).path);
        // The ".provider" authority must match the FileProvider declared for this package, or
        // getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this.activity.getApplicationContext(), this.activity.getPackageName() + ".provider", imageFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType(AdUtils.isVideoFile(imageFile.getAbsolutePath()) ? "video/*" : "image/*");
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI.
        shareIntent.addFlags(1);
        shareIntent.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(2131820573));
        shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
        // The text is the same string resource as the subject, followed by the store listing
        // address for this package.
        shareIntent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(2131820573) + " Created By :" + "\n" + new StringBuilder("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString());
        this.activity.startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }

    public LocationShareClickListener(LocationSliderActivity activity) {
        this.activity = activity;
    }
}
