/* Stand-in for UniversalVideoView (com.universalvideoview, not served): Android's VideoView driven by the
 * stand-in UniversalMediaController. */
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {
    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(UniversalMediaController controller) {
        controller.player = this;
        setOnPreparedListener(player -> controller.hideLoading());
    }
}
