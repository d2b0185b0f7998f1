/*
 * Reads the four stored security answers from the questioninfo preferences and binds four answer
 * fields. The submit button hands this activity to PinRecoveryVerifyClickListener, which does the
 * checking.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PinRecoveryVerifyClickListener;
import gallery.photovault.photogallery.photo.albums.R;

/** Forgot PIN: the stored security answers must be given again before a new PIN is set. */
public class Like_CheckQuestionActivity extends AppCompatActivity {
    // Stored answers; null where the question was not answered.
    public String answer1, answer2, answer3, answer4;

    public EditText answerInput1, answerInput2, answerInput3, answerInput4;

    public boolean answersMatch;

    /**
     * From the isfromfolders extra; false when the extra is absent.
     */
    public boolean isFromFolders;

    /**
     * Back arrow handler; it behaves like the system back key.
     */
    public void img_back(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        SharedPreferences preferences = getSharedPreferences("questioninfo", MODE_PRIVATE);
        this.answer1 = preferences.getString("ans1", null);
        this.answer2 = preferences.getString("ans2", null);
        this.answer3 = preferences.getString("ans3", null);
        this.answer4 = preferences.getString("ans4", null);
        // Inputs are bound in the same order as answer1 to answer4, so each input pairs with the
        // stored answer of the same number.
        this.answerInput1 = (EditText) findViewById(R.id.answer_name);
        this.answerInput2 = (EditText) findViewById(R.id.answer_father);
        this.answerInput3 = (EditText) findViewById(R.id.answer_age);
        this.answerInput4 = (EditText) findViewById(R.id.answer_friend);
        // Read in onCreate only, so it reflects the intent that started this activity.
        this.isFromFolders = getIntent().getBooleanExtra("isfromfolders", false);
        // Wired last, after the answers and inputs are loaded, so a tap always finds them set.
        findViewById(R.id.submit).setOnClickListener(new PinRecoveryVerifyClickListener(this));
    }
}
