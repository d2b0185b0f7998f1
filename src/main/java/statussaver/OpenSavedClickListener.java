/*
 * Click handler for the status main screen that starts Like_Wh_SavedActivity with a plain intent
 * and no extras, leaving the main screen on the back stack.
 */
package statussaver;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SavedActivity;

public class OpenSavedClickListener implements View.OnClickListener {
    public final Like_Wh_MainActivity activity;

    public OpenSavedClickListener(Like_Wh_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Like_Wh_SavedActivity.class));
    }
}
