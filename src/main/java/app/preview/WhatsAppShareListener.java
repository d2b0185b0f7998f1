package app.preview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.gallery.ads.AdUtils;

public class WhatsAppShareListener implements View.OnClickListener {
    public final MediaInfoDialogFragment fragment;

    @Override
    public void onClick(View v) {
        MediaInfoDialogFragment mediaInfoDialogFragment = this.fragment;
        File file = new File(mediaInfoDialogFragment.path);
        // The authority is the package name plus ".provider" and must match the provider declared
        // in the manifest. getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
        Uri uriForFile = FileProvider.getUriForFile(mediaInfoDialogFragment.getActivity().getApplicationContext(), fragment.getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType(AdUtils.isVideoFile(mediaInfoDialogFragment.path) ? "video/*" : "image/*");
        // Flag 1 grants read permission on the content URI; without it, the receiver cannot open
        // the shared file.
        intent.addFlags(1);
        // Limits delivery to WhatsApp; when it is absent, the chooser offers no target.
        intent.setPackage("com.whatsapp");
        intent.putExtra("android.intent.extra.SUBJECT", this.fragment.getResources().getString(2131820573));
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        intent.putExtra("android.intent.extra.TEXT", this.fragment.getResources().getString(2131820573) + " Created By :" + "\n" + new StringBuilder("https://play.google.com/store/apps/details?id=").append(this.fragment.getActivity().getPackageName()).toString());
        MediaInfoDialogFragment mediaInfoDialogFragment2 = this.fragment;
        mediaInfoDialogFragment2.startActivity(Intent.createChooser(intent, "Share with..."), null);
    }

    public WhatsAppShareListener(MediaInfoDialogFragment fragment) {
        this.fragment = fragment;
    }
}
