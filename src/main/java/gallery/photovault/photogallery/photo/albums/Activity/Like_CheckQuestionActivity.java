package gallery.photovault.photogallery.photo.albums.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PinRecoveryVerifyClickListener;

/** Forgot PIN: the stored security answers must be given again before a new PIN is set. */
public class Like_CheckQuestionActivity extends AppCompatActivity {
    // Stored answers; null where the question was not answered.
    public String answer1, answer2, answer3, answer4;

    public EditText answerInput1, answerInput2, answerInput3, answerInput4;

    public boolean hasPendingCheck;

    public boolean isFromFolders;

    public void img_back(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558546);
        SharedPreferences preferences = getSharedPreferences("questioninfo", 0);
        this.answer1 = preferences.getString("ans1", null);
        this.answer2 = preferences.getString("ans2", null);
        this.answer3 = preferences.getString("ans3", null);
        this.answer4 = preferences.getString("ans4", null);
        this.answerInput1 = (EditText) findViewById(2131362123);
        this.answerInput2 = (EditText) findViewById(2131362119);
        this.answerInput3 = (EditText) findViewById(2131362118);
        this.answerInput4 = (EditText) findViewById(2131362121);
        this.isFromFolders = getIntent().getBooleanExtra("isfromfolders", false);
        findViewById(2131362597).setOnClickListener(new PinRecoveryVerifyClickListener(this));
    }
}
