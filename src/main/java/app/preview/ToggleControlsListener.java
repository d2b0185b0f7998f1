/*
 * Shows or hides the activity's top and bottom bars together on each tap. Only the top bar's state
 * is tested and both bars get the opposite, so INVISIBLE counts as hidden and turns into VISIBLE.
 */
package app.preview;

import android.view.View;

public class ToggleControlsListener implements View.OnClickListener {
    public final MediaPageFragment fragment;

    public ToggleControlsListener(MediaPageFragment mediaPageFragment) {
        this.fragment = mediaPageFragment;
    }

    @Override
    public void onClick(View view) {
        int visibility;
        if (this.fragment.topBar.getVisibility() == View.VISIBLE) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        this.fragment.topBar.setVisibility(visibility);
        this.fragment.bottomBar.setVisibility(visibility);
    }
}
