/*
 * Plays one video full screen with UniversalVideoView, taking the file path from the playpath
 * extra and attaching the library's media controller with a ProgressBar as its loading view.
 * Playback is paused whenever the activity pauses.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import gallery.photovault.photogallery.photo.albums.R;

/**
 * Plays the video whose path arrives in the "playpath" extra.
 */
public class Like_PlayVideoActivity extends AppCompatActivity {
    public UniversalVideoView videoView;
    public UniversalMediaController mediaController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_whatsapp_play_video);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        mediaController.setOnLoadingView(new ProgressBar(this));
        videoView.setVideoPath(getIntent().getStringExtra("playpath"));
        videoView.setMediaController(mediaController);
        videoView.start();
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause keeps playback from going on behind another screen.
        videoView.pause();
        super.onPause();
    }
}
