/*
 * Routes a tap from Like_MainActivity2's media task to the private area. It opens
 * Like_QuestionActivity when no pin is stored and Like_PinLockActivity when one is.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_QuestionActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class PinLockClickListener implements View.OnClickListener {
    public final Like_MainActivity2.LoadMediaTask owner;

    @Override
    public void onClick(View view) {
        Intent intent;
        // The lookup uses "pinpassword" in the private "pinlockinfo" preferences, and a
        // null value means no pin is stored.
        if (this.owner.activity.getSharedPreferences("pinlockinfo", Context.MODE_PRIVATE).getString("pinpassword", null) == null) {
            intent = new Intent(this.owner.activity, Like_QuestionActivity.class);
        } else {
            intent = new Intent(this.owner.activity, Like_PinLockActivity.class);
        }
        // Both targets receive isfromfolders set to false, so they see the same extra whichever
        // screen is opened.
        intent.putExtra("isfromfolders", false);
        // The screen is started from the activity held by the task, so the task must still refer
        // to a live activity.
        this.owner.activity.startActivity(intent);
    }

    public PinLockClickListener(Like_MainActivity2.LoadMediaTask task) {
        this.owner = task;
    }
}
