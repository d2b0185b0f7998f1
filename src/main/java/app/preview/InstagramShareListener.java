/*
 * Hands the dialog's current file to the Instagram app when the matching row in the sheet is
 * tapped. The click builds a content URI from the fragment's path and wraps it in an ACTION_SEND
 * intent limited to that package. It adds the app name as subject and a store link as text, then
 * starts a chooser.
 */
package app.preview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.R;

public class InstagramShareListener implements View.OnClickListener {
    public final MediaInfoDialogFragment fragment;

    @Override
    public void onClick(View v) {
        File file = new File(this.fragment.path);
        // getUriForFile only succeeds when the authority names this app's FileProvider and the
        // file sits under one of its configured paths; otherwise it throws
        // IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(this.fragment.getActivity().getApplicationContext(), fragment.getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(AdUtils.isVideoFile(this.fragment.path) ? "video/*" : "image/*");
        // This flag grants temporary read access to the URI, which Instagram needs to load the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.instagram.android");
        intent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        intent.putExtra(Intent.EXTRA_TEXT, this.fragment.getResources().getString(R.string.app_name) + " Created By :" + "\n" + "https://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName());
        this.fragment.startActivity(Intent.createChooser(intent, "Share with..."));
    }

    public InstagramShareListener(MediaInfoDialogFragment fragment) {
        this.fragment = fragment;
    }
}
