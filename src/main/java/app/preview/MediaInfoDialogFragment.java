package app.preview;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Date;

import app.gallery.ads.AdUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Dialog showing details of the file at path, with three share buttons. The path is read again by
 * each share listener when clicked, so it must still point at the file then.
 */
public class MediaInfoDialogFragment extends BottomSheetDialogFragment {
    public String path;

    public MediaInfoDialogFragment() {
    }

    public MediaInfoDialogFragment(String str) {
        this.path = str;
        Bundle arguments = new Bundle();
        arguments.putString("path", str);
        setArguments(arguments);
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        View inflate = View.inflate(getContext(), 2131558555, null);
        dialog.setContentView(inflate);
        // For a missing or unreadable file, length and lastModified return 0. The dialog then
        // shows a zero size and the epoch date rather than failing.
        File file = new File(this.path);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131362258);
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131362283);
        LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(2131362262);
        LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(2131362281);
        TextView textView = (TextView) inflate.findViewById(2131362583);
        TextView textView2 = (TextView) inflate.findViewById(2131362580);
        TextView textView3 = (TextView) inflate.findViewById(2131362596);
        TextView textView4 = (TextView) inflate.findViewById(2131362594);
        TextView textView5 = (TextView) inflate.findViewById(2131362582);
        ((TextView) inflate.findViewById(2131362592)).setText(file.getAbsolutePath());
        textView.setText(file.getName());
        textView3.setText(AdUtils.formatFileSize(file.length()));
        textView2.setText(new Date(file.lastModified()).toString());
        String imageResolution;
        // For video paths, the duration row is shown and resolution comes from the video itself.
        // All other files hide that row and read resolution as an image via a file URI.
        if (AdUtils.isVideoFile(this.path)) {
            linearLayout4.setVisibility(View.VISIBLE);
            textView5.setText(AdUtils.formatDuration(AdUtils.getVideoDuration(file.getAbsolutePath())));
            imageResolution = AdUtils.getVideoResolution(file.getAbsolutePath());
        } else {
            linearLayout4.setVisibility(View.GONE);
            imageResolution = AdUtils.getImageResolution(Uri.fromFile(file));
        }
        textView4.setText(imageResolution);
        linearLayout2.setOnClickListener(new WhatsAppShareListener(this));
        linearLayout.setOnClickListener(new FacebookShareListener(this));
        linearLayout3.setOnClickListener(new InstagramShareListener(this));
        ((View) inflate.getParent()).setBackgroundColor(getResources().getColor(17170445));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.path = getArguments().getString("path");
    }
}
