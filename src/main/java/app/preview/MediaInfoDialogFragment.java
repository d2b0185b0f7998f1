/*
 * Bottom sheet that shows a media file's path, name, size, modification date, resolution and, for
 * videos, duration, and offers three share buttons. The path arrives through the constructor and
 * is also stored in the arguments bundle. onCreate reads it back and setupDialog fills the views
 * from it, and the share listeners later read the same public path field at click time.
 */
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
import gallery.photovault.photogallery.photo.albums.R;

public class MediaInfoDialogFragment extends BottomSheetDialogFragment {
    public String path;

    public MediaInfoDialogFragment() {
    }

    /**
     * Saving the path in the arguments lets onCreate restore it after the framework recreates the
     * fragment through the empty constructor, which leaves the field null.
     */
    public MediaInfoDialogFragment(String path) {
        this.path = path;
        Bundle arguments = new Bundle();
        arguments.putString("path", path);
        setArguments(arguments);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View view = View.inflate(getContext(), R.layout.media_info_sheet, null);
        dialog.setContentView(view);
        File file = new File(this.path);
        LinearLayout facebookButton = (LinearLayout) view.findViewById(R.id.share_facebook);
        LinearLayout whatsAppButton = (LinearLayout) view.findViewById(R.id.share_whatsapp);
        LinearLayout instagramButton = (LinearLayout) view.findViewById(R.id.share_instagram);
        LinearLayout durationRow = (LinearLayout) view.findViewById(R.id.duration_row);
        TextView nameText = (TextView) view.findViewById(R.id.info_name);
        TextView dateText = (TextView) view.findViewById(R.id.info_date);
        TextView sizeText = (TextView) view.findViewById(R.id.info_size);
        TextView resolutionText = (TextView) view.findViewById(R.id.info_resolution);
        TextView durationText = (TextView) view.findViewById(R.id.info_duration);
        ((TextView) view.findViewById(R.id.info_path)).setText(file.getAbsolutePath());
        nameText.setText(file.getName());
        // For a file that does not exist, File.length() and lastModified() both return 0, so the
        // sheet shows a zero size and the epoch date.
        sizeText.setText(AdUtils.formatFileSize(file.length()));
        dateText.setText(new Date(file.lastModified()).toString());
        String resolution;
        // The video branch shows the duration row and reads the resolution from the video itself;
        // images hide that row and take their resolution from a file URI instead.
        if (AdUtils.isVideoFile(this.path)) {
            durationRow.setVisibility(View.VISIBLE);
            durationText.setText(AdUtils.formatDuration(AdUtils.getVideoDuration(file.getAbsolutePath())));
            resolution = AdUtils.getVideoResolution(file.getAbsolutePath());
        } else {
            durationRow.setVisibility(View.GONE);
            resolution = AdUtils.getImageResolution(Uri.fromFile(file));
        }
        resolutionText.setText(resolution);
        // Each listener keeps this fragment and reads its path only when clicked.
        whatsAppButton.setOnClickListener(new WhatsAppShareListener(this));
        facebookButton.setOnClickListener(new FacebookShareListener(this));
        instagramButton.setOnClickListener(new InstagramShareListener(this));
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.path = getArguments().getString("path");
    }
}
