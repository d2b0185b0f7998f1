package app.preview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.gallery.ads.AdUtils;

public class FacebookShareListener implements View.OnClickListener {
    public final MediaInfoDialogFragment fragment;

    @Override
    public void onClick(View v) {
        MediaInfoDialogFragment mediaInfoDialogFragment = this.fragment;
        File file = new File(mediaInfoDialogFragment.path);
        // The authority must match the manifest provider exactly. Files outside its configured
        // paths make getUriForFile throw IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(mediaInfoDialogFragment.getActivity().getApplicationContext(), fragment.getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType(AdUtils.isVideoFile(mediaInfoDialogFragment.path) ? "video/*" : "image/*");
        // Flag 1 lets the receiving app read the content URI; leaving it out makes the attachment
        // unreadable there.
        intent.addFlags(1);
        // Only the Facebook app can receive this intent; if it is not installed, the chooser is
        // empty.
        intent.setPackage("com.facebook.katana");
        intent.putExtra("android.intent.extra.SUBJECT", this.fragment.getResources().getString(2131820573));
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        intent.putExtra("android.intent.extra.TEXT", this.fragment.getResources().getString(2131820573) + " Created By :" + "\n" + new StringBuilder("https://play.google.com/store/apps/details?id=").append(this.fragment.getActivity().getPackageName()).toString());
        MediaInfoDialogFragment mediaInfoDialogFragment2 = this.fragment;
        mediaInfoDialogFragment2.startActivity(Intent.createChooser(intent, "Share with..."), null);
    }

    public FacebookShareListener(MediaInfoDialogFragment fragment) {
        this.fragment = fragment;
    }
}
