/*
 * Shares the media file from a MediaInfoDialogFragment with WhatsApp on a button tap. Each click
 * re-reads the fragment's path, so it sends whatever path the sheet holds at that moment. The file
 * is turned into a content URI, attached to an ACTION_SEND intent aimed at that one package and
 * opened through a chooser.
 */
package app.preview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.R;

public class WhatsAppShareListener implements View.OnClickListener {
    public final MediaInfoDialogFragment fragment;

    @Override
    public void onClick(View v) {
        File file = new File(this.fragment.path);
        Uri uriForFile = FileProvider.getUriForFile(this.fragment.getActivity().getApplicationContext(), fragment.getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(AdUtils.isVideoFile(this.fragment.path) ? "video/*" : "image/*");
        // This flag grants read permission on the content URI; without it, the receiver cannot open
        // the shared file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        // The text joins the app name, " Created By :", a newline and a store listing link whose
        // id is this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, this.fragment.getResources().getString(R.string.app_name) + " Created By :" + "\n" + "https://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName());
        this.fragment.startActivity(Intent.createChooser(intent, "Share with..."));
    }

    public WhatsAppShareListener(MediaInfoDialogFragment fragment) {
        this.fragment = fragment;
    }
}
