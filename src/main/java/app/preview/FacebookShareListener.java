/*
 * Sends the file shown in a MediaInfoDialogFragment to the Facebook app package when its share
 * button is tapped. onClick reads the fragment's path and turns it into a content URI. It fills an
 * ACTION_SEND intent with a MIME type, subject, stream and text, then launches it through a
 * chooser.
 */
package app.preview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.R;

public class FacebookShareListener implements View.OnClickListener {
    public final MediaInfoDialogFragment fragment;

    @Override
    public void onClick(View v) {
        File file = new File(this.fragment.path);
        // The authority, package name plus ".provider", must match this app's FileProvider;
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths.
        Uri uriForFile = FileProvider.getUriForFile(this.fragment.getActivity().getApplicationContext(), fragment.getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(AdUtils.isVideoFile(this.fragment.path) ? "video/*" : "image/*");
        // This flag lets the receiving app read the content URI; leaving it out makes the attachment
        // unreadable there.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.facebook.katana");
        intent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        intent.putExtra(Intent.EXTRA_TEXT, this.fragment.getResources().getString(R.string.app_name) + " Created By :" + "\n" + "https://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName());
        this.fragment.startActivity(Intent.createChooser(intent, "Share with..."));
    }

    public FacebookShareListener(MediaInfoDialogFragment fragment) {
        this.fragment = fragment;
    }
}
