/*
 * Shares the item on the slider's current page through the system chooser. It resolves the file
 * from the shared items list and turns it into a content URI with FileProvider. It then builds an
 * ACTION_SEND intent whose MIME type depends on AdUtils.isVideoFile, grants read access, and adds
 * the app name as subject plus a short text line.
 */
package app.zalrinex;


import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;
import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {
    public final Like_PrivateSliderActivity activity;

    public ShareClickListener(Like_PrivateSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        File file = new File(Like_PrivateDisplayItemActivity.items.get(activity.viewPager.getCurrentItem()).path);
        // The authority is the package name plus ".provider" and must match the provider declared
        // for the app; getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths.
        Uri fileUri = FileProvider.getUriForFile(activity.getApplicationContext(),
                activity.getPackageName() + ".provider",
                file
        );

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(AdUtils.isVideoFile(file.getAbsolutePath()) ? "video/*" : "image/*");
        // Without this flag the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT,
                activity.getResources().getString(R.string.app_name)
        );
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        String createdBy = activity.getResources().getString(R.string.app_name) + " Created By :";
        // The text is the app name plus " Created By :", a newline, then a store listing address
        // built from this package name.
        intent.putExtra(Intent.EXTRA_TEXT,
                createdBy + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
        );
        activity.startActivity(Intent.createChooser(intent, "Share with..."));

    }
}
