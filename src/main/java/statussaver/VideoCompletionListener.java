/*
 * When the MediaPlayer reports that the video has finished, the activity given at construction is
 * passed to Like_Wh_PlayVideoActivity.goBack, which closes the player.
 */
package statussaver;

import android.media.MediaPlayer;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_PlayVideoActivity;

/** Closes the player when the video ends. */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Like_Wh_PlayVideoActivity activity;

    public VideoCompletionListener(Like_Wh_PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Like_Wh_PlayVideoActivity.goBack(activity);
    }
}
