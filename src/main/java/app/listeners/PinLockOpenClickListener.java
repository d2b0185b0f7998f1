/*
 * On click, reads the stored PIN from the "pinlockinfo" preferences of the folder task's activity
 * and opens the matching screen, flagged as launched from the folders view.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_QuestionActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class PinLockOpenClickListener implements View.OnClickListener {
    public final Like_MainActivity.LoadFoldersTask holder;

    public PinLockOpenClickListener(Like_MainActivity.LoadFoldersTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        SharedPreferences preferences = holder.activity.getSharedPreferences("pinlockinfo",
                Context.MODE_PRIVATE);
        // A null value means no PIN has been saved yet, so the question screen opens; otherwise
        // the PIN lock screen opens.
        String password = preferences.getString("pinpassword", null);
        if (password == null) {
            intent = new Intent(holder.activity,
                    Like_QuestionActivity.class);
        } else {
            intent = new Intent(holder.activity,
                    Like_PinLockActivity.class);
        }
        // Both targets receive the same extra, so either screen can tell it was opened from the
        // folder list.
        intent.putExtra("isfromfolders", true);
        holder.activity.startActivity(intent);
    }
}
