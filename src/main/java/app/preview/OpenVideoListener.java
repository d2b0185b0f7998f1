/*
 * Opens the video player activity for the page's file when the play button is tapped, passing the
 * path under the "playpath" extra key, which the player must read under that same name.
 */
package app.preview;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_PlayVideoActivity;

public class OpenVideoListener implements View.OnClickListener {
    public final MediaPageFragment fragment;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), Like_PlayVideoActivity.class);
        intent.putExtra("playpath", this.fragment.path);
        this.fragment.startActivity(intent);
    }

    public OpenVideoListener(MediaPageFragment fragment) {
        this.fragment = fragment;
    }
}
