package statussaver;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;

/** The "status" button of the status screen. Nothing in the code tells what it opens, so it has no action. */
public class StatusClickListener implements View.OnClickListener {
    public final Like_Wh_MainActivity activity;

    public StatusClickListener(Like_Wh_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
