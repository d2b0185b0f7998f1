/*
 * One pager page that previews a media file in a zoomable PhotoView. onCreateView reads the path
 * from the arguments, loads it with Glide and shows a play button only for videos. It wires two
 * click listeners that read this fragment's public fields: tapping the image toggles the
 * activity's bars and tapping play opens the player.
 */
package app.preview;

import com.bumptech.glide.Glide;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;

import app.gallery.ads.AdUtils;
import gallery.photovault.photogallery.photo.albums.R;

public class MediaPageFragment extends Fragment {
    public String path;
    public PhotoView photoView;
    public ImageView playButton;
    public RelativeLayout topBar;
    public RelativeLayout bottomBar;

    public MediaPageFragment() {
    }

    public MediaPageFragment(String path) {
        this.path = path;
        Bundle arguments = new Bundle();
        arguments.putString("path", path);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Reading the path from the arguments here, instead of relying on the field, covers a
        // fragment recreated through the empty constructor.
        this.path = getArguments().getString("path");
        View inflate = layoutInflater.inflate(R.layout.media_page, viewGroup, false);
        this.photoView = (PhotoView) inflate.findViewById(R.id.page_image);
        // The bars belong to the host activity, not to this page, so every page toggles the same
        // two views.
        this.topBar = (RelativeLayout) getActivity().findViewById(R.id.top_bar);
        this.bottomBar = (RelativeLayout) getActivity().findViewById(R.id.bottom_bar);
        this.playButton = (ImageView) inflate.findViewById(R.id.play_button);

        this.playButton.setVisibility(AdUtils.isVideoFile(this.path) ? View.VISIBLE : View.GONE);
        Glide.with(getActivity()).load(this.path).placeholder(R.drawable.regulartypephoto).into(this.photoView);
        this.photoView.setOnClickListener(new ToggleControlsListener(this));
        this.playButton.setOnClickListener(new OpenVideoListener(this));

        return inflate;
    }
}
