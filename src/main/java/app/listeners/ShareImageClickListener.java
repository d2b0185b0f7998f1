/*
 * Shares the file the slider currently shows through the system chooser. The path is wrapped in a
 * FileProvider content URI, so receiving apps can read it through a granted URI. The MIME type is
 * picked by AdUtils.isVideoFile. The subject and text carry the app name plus a store listing line
 * built from the package name.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;
import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;

import app.gallery.ads.AdUtils;

public class ShareImageClickListener implements View.OnClickListener {
    public final Like_SliderActivity activity;

    public ShareImageClickListener(Like_SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String selectedFile = activity.items.get(activity.viewPager.getCurrentItem()).path;
        File currentFile = new File(selectedFile);
        // The authority is the package name plus ".provider". It must match a provider declared in
        // the manifest, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider",
                currentFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(AdUtils.isVideoFile(currentFile.getAbsolutePath()) ? "video/*" : "image/*");
        // Without this grant, the chosen target could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        String shareMessage = activity.getResources().getString(R.string.app_name) + " Created By :";
        shareMessage = shareMessage + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        activity.startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }
}
