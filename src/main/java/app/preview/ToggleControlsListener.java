package app.preview;

import android.view.View;
import android.widget.RelativeLayout;

public class ToggleControlsListener implements View.OnClickListener {
    public final MediaPageFragment fragment;

    public ToggleControlsListener(MediaPageFragment mediaPageFragment) {
        this.fragment = mediaPageFragment;
    }

    @Override
    public void onClick(View view) {
        RelativeLayout topBar;
        int i;
        // Only topBar's state is checked. bottomBar is set to the same value, so if the two ever
        // differ, bottomBar is brought back in line with topBar.
        if (this.fragment.topBar.getVisibility() == View.VISIBLE) {
            topBar = this.fragment.topBar;
            i = View.GONE;
        } else {
            topBar = this.fragment.topBar;
            i = View.VISIBLE;
        }
        topBar.setVisibility(i);
        this.fragment.bottomBar.setVisibility(i);
    }
}
