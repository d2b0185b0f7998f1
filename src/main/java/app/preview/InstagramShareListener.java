package app.preview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.gallery.ads.AdUtils;

public class InstagramShareListener implements View.OnClickListener {
    public final MediaInfoDialogFragment fragment;

    @Override
    public void onClick(View v) {
        MediaInfoDialogFragment mediaInfoDialogFragment = this.fragment;
        File file = new File(mediaInfoDialogFragment.path);
        // The package name plus ".provider" must equal the declared provider authority.
        // getUriForFile throws IllegalArgumentException for paths the provider does not cover.
        Uri uriForFile = FileProvider.getUriForFile(mediaInfoDialogFragment.getActivity().getApplicationContext(), fragment.getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType(AdUtils.isVideoFile(mediaInfoDialogFragment.path) ? "video/*" : "image/*");
        // Flag 1 grants temporary read access to the URI, which Instagram needs to load the file.
        intent.addFlags(1);
        // Pins the target to Instagram; without that app installed, the chooser lists nothing.
        intent.setPackage("com.instagram.android");
        intent.putExtra("android.intent.extra.SUBJECT", this.fragment.getResources().getString(2131820573));
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        intent.putExtra("android.intent.extra.TEXT", this.fragment.getResources().getString(2131820573) + " Created By :" + "\n" + new StringBuilder("https://play.google.com/store/apps/details?id=").append(this.fragment.getActivity().getPackageName()).toString());
        MediaInfoDialogFragment mediaInfoDialogFragment2 = this.fragment;
        mediaInfoDialogFragment2.startActivity(Intent.createChooser(intent, "Share with..."), null);
    }

    public InstagramShareListener(MediaInfoDialogFragment fragment) {
        this.fragment = fragment;
    }
}
