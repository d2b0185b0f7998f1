/*
 * Shares the favorite shown on the slider's current page. It looks up the file path in the static
 * favorites list by pager index, then opens a system share chooser with the file and a caption.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;

import app.gallery.ads.AdUtils;

public class FavShareClickListener implements View.OnClickListener {
    public final Like_FavSliderActivity activity;

    public FavShareClickListener(Like_FavSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pager position is used as an index into Like_MainActivity.favorites, so the pager
        // and that list must stay in step.
        File file = new File(Like_MainActivity.favorites.get(activity.viewPager.getCurrentItem()));
        // Wraps the file in a content URI through the app's FileProvider, whose authority is the
        // package name plus ".provider".
        Uri photoURI = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType((AdUtils.isVideoFile(file.getAbsolutePath())) ? "video/*" : "image/*");
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The caption is the app name followed by a store listing link built from the package
        // name.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_name) + " Created By :" + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share with..."));
    }
}
