package app.preview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;

import app.gallery.ads.AdUtils;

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
        this.path = getArguments().getString("path");
        View inflate = layoutInflater.inflate(2131558556, viewGroup, false);
        this.photoView = (PhotoView) inflate.findViewById(2131362213);
        // Both bars are looked up on the host activity, not in this page's view, so every page
        // toggles the same shared bars. They are null if the activity layout lacks those ids.
        this.topBar = (RelativeLayout) getActivity().findViewById(2131362391);
        this.bottomBar = (RelativeLayout) getActivity().findViewById(2131362390);
        this.playButton = (ImageView) inflate.findViewById(2131362220);

        // The play overlay is visible only for video paths. Tapping it opens the player, while
        // tapping the photo toggles the bars.
        this.playButton.setVisibility(AdUtils.isVideoFile(this.path) ? View.VISIBLE : View.GONE);
        FragmentActivity activity = getActivity();
        ((RequestBuilder) Glide.with(activity).load(this.path).placeholder(2131231246)).into(this.photoView);
        this.photoView.setOnClickListener(new ToggleControlsListener(this));
        this.playButton.setOnClickListener(new OpenVideoListener(this));

        return inflate;
    }
}
