/* Stand-in for UniversalMediaController (com.universalvideoview, not served): shows its loading view until
 * the video is ready; a tap pauses or resumes the video. */
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UniversalMediaController extends FrameLayout {
    UniversalVideoView player;
    private View loadingView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
    }

    public void setOnLoadingView(View view) {
        loadingView = view;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    void hideLoading() {
        loadingView.setVisibility(GONE);
    }
}
