/*
 * Back button of the swipe image viewer: every click passes the activity given at construction to
 * the static Like_Wh_SwipeImageActivity.goBack.
 */
package statussaver;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

public class SwipeBackClickListener implements View.OnClickListener {
    public final Like_Wh_SwipeImageActivity activity;

    public SwipeBackClickListener(Like_Wh_SwipeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Like_Wh_SwipeImageActivity.goBack(activity);
    }
}
