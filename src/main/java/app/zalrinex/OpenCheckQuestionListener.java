/*
 * On tap, starts Like_CheckQuestionActivity with the pin lock activity's fromFolders value as an
 * extra. It then finishes the pin lock activity, so that activity is no longer on the back stack.
 */
package app.zalrinex;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_CheckQuestionActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class OpenCheckQuestionListener implements View.OnClickListener {
    public final Like_PinLockActivity activity;

    public
    OpenCheckQuestionListener(Like_PinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity,
                Like_CheckQuestionActivity.class
        );
        // The key must be exactly this string for the receiving activity to find the value.
        intent.putExtra("isfromfolders", this.activity.fromFolders);
        this.activity.startActivity(intent);
        this.activity.finish();
    }


}
