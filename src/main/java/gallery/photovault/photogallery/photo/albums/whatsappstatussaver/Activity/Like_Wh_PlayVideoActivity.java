/*
 * Plays the file given in the "playpath" extra in a UniversalVideoView with its media controller,
 * starting at once and pausing when the activity leaves the foreground; the end of playback is
 * handled by VideoCompletionListener.
 */
package gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity;

import statussaver.VideoCompletionListener;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.ProgressBar;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.R;

public class Like_Wh_PlayVideoActivity extends AppCompatActivity {

    public UniversalVideoView videoView;
    public UniversalMediaController mediaController;


    public String videoPath;

    /**
     * ------------------------- goBack method  ---------------------------
     */
    public static void goBack(Like_Wh_PlayVideoActivity activity) {
        // Static so listener classes can send back navigation through this activity's dispatcher.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * ------------------------- onCreate method Override  ---------------------------
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_whatsapp_play_video);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        videoPath = getIntent().getStringExtra("playpath");

        // The loading spinner gets its look from WhiteProgressBar through a ContextThemeWrapper.
        ProgressBar pb = new ProgressBar(
                new ContextThemeWrapper(this, R.style.WhiteProgressBar));

        mediaController.setOnLoadingView(pb);

        videoView.setVideoPath(videoPath);
        videoView.setMediaController(mediaController);
        videoView.start();

        videoView.setOnCompletionListener(new VideoCompletionListener(this));

    }

    /**
     * ------------------------- onPause method Override  ---------------------------
     */
    @Override
    public void onPause() {
        // Playback is paused before super.onPause runs.
        videoView.pause();
        super.onPause();
    }


}
