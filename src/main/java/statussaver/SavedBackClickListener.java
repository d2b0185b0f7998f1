/*
 * Click handler for the saved screen's back control; it passes the activity to the static
 * Like_Wh_SavedActivity.goBack, which decides what going back does.
 */
package statussaver;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SavedActivity;

public class SavedBackClickListener implements View.OnClickListener {
    public final Like_Wh_SavedActivity activity;

    public SavedBackClickListener(Like_Wh_SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Like_Wh_SavedActivity.goBack(activity);
    }
}
