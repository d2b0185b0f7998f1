/*
 * Checks the recovery answers typed on the question screen against the stored ones and, once they
 * agree, reopens the PIN lock screen in its after-forgot mode. Each of up to four answers is
 * compared case-insensitively, but only when its stored value is non-null. The first mismatch
 * shows a toast, focuses that field, clears answersMatch and stops. The outcome is kept in the
 * activity's answersMatch field rather than in a local.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import gallery.photovault.photogallery.photo.albums.Activity.Like_CheckQuestionActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;

public class PinRecoveryVerifyClickListener implements View.OnClickListener {
    public final Like_CheckQuestionActivity activity;

    public PinRecoveryVerifyClickListener(Like_CheckQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null stored answer skips its check and leaves answersMatch as it was.
        if (activity.answer1 != null)
            if (!activity.answerInput1.getText().toString().equalsIgnoreCase(activity.answer1)) {
                Toast.makeText(activity, "Name Not Matched", Toast.LENGTH_SHORT).show();
                activity.answerInput1.requestFocus();
                activity.answersMatch = false;
                return;
            } else activity.answersMatch = true;

        if (activity.answer2 != null)
            if (!activity.answerInput2.getText().toString().equalsIgnoreCase(activity.answer2)) {
                Toast.makeText(activity, "Father Name Not Matched", Toast.LENGTH_SHORT).show();
                activity.answerInput2.requestFocus();
                activity.answersMatch = false;
                return;
            } else activity.answersMatch = true;

        if (activity.answer3 != null)
            if (!activity.answerInput3.getText().toString().equalsIgnoreCase(activity.answer3)) {
                Toast.makeText(activity, "Age Not Matched", Toast.LENGTH_SHORT).show();
                activity.answerInput3.requestFocus();
                activity.answersMatch = false;
                return;
            } else activity.answersMatch = true;

        if (activity.answer4 != null)
            if (!activity.answerInput4.getText().toString().equalsIgnoreCase(activity.answer4)) {
                Toast.makeText(activity, "Friend Name Not Matched", Toast.LENGTH_SHORT).show();
                activity.answerInput4.requestFocus();
                activity.answersMatch = false;
                return;
            } else activity.answersMatch = true;

        // If all four stored answers are null, answersMatch keeps whatever value the activity
        // already held, so whether the lock screen opens depends on that earlier value.
        if (activity.answersMatch) {
            Intent intent = new Intent(activity, Like_PinLockActivity.class);
            // The afterforgot extra marks this launch as coming from recovery, and isFromFolders
            // is passed through unchanged. finish removes this screen from the back stack.
            intent.putExtra("afterforgot", true);
            intent.putExtra("isfromfolders", activity.isFromFolders);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
