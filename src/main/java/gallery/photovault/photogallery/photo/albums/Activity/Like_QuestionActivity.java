/*
 * Collects up to four free-text answers, requires at least two of them, and commits each non-empty
 * answer to the private "questioninfo" preferences under ans1 to ans4. It then opens
 * Like_PinLockActivity and closes itself. The "isfromfolders" flag it received is passed on
 * unchanged. loadAd separately prepares an interstitial ad through the static AdUtils fields, with
 * a non-cancelable progress dialog that other classes can reach through AdUtils.progressDialog.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import helpers.AdHelper;

import androidx.appcompat.app.AppCompatActivity;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;
import gallery.photovault.photogallery.photo.albums.R;

import app.listeners.QuestionClickListener;
import app.listeners.QuestionAdCallback;

import app.gallery.ads.AdUtils;

public class Like_QuestionActivity extends AppCompatActivity {
    public EditText firstAnswer;

    public EditText secondAnswer;

    public EditText thirdAnswer;

    public EditText fourthAnswer;

    public TextView submitButton;

    public boolean isFromFolders = false;

    /**
     * Stores a new non-cancelable dialog and the ad loader in static AdUtils fields, so they
     * outlive this call and are shared with other code. It builds the request through AdHelper and
     * starts loading. The QuestionAdCallback listener is attached only after loadAd has been
     * called on the loader.
     */
    public void loadAd() {
        AdUtils.progressDialog = new ProgressDialog(this);
        AdUtils.progressDialog.setMessage("LoadingAd...");
        AdUtils.progressDialog.setCancelable(false);
        AdUtils.adLoader = AdHelper.createInterstitial(AdUtils.progressDialog, this);
        AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        AdUtils.adLoader.loadAd(adRequest);
        AdUtils.adLoader.setAdListener(new QuestionAdCallback(this));
    }

    /**
     * Reads the four fields, counts the empty ones, and rejects the form with a toast when three
     * or four are empty. Example: answers one and three are filled, so emptyCount is 2, and both
     * are saved under ans1 and ans3. With only answer two filled, emptyCount is 3 and nothing is
     * written.
     */
    public void saveAnswers() {
        String first = this.firstAnswer.getText().toString();
        String second = this.secondAnswer.getText().toString();
        String third = this.thirdAnswer.getText().toString();
        String fourth = this.fourthAnswer.getText().toString();
        int emptyCount = 0;
        // emptyCount is still 0 here, so assigning 1 has the same effect as incrementing it.
        if (first.isEmpty()) {
            emptyCount = 1;
        }
        if (second.isEmpty()) {
            emptyCount++;
        }
        if (third.isEmpty()) {
            emptyCount++;
        }
        if (fourth.isEmpty()) {
            emptyCount++;
        }
        // At least two of the four questions must be answered
        if (emptyCount > 2) {
            Toast.makeText(this, "Answer At least Two Questions", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each non-empty answer is committed on its own to the private "questioninfo"
        // preferences. An empty answer is not written, so any value already stored under its
        // key stays.
        if (!first.isEmpty()) {
            SharedPreferences.Editor editor = this.getSharedPreferences("questioninfo", MODE_PRIVATE).edit();
            editor.putString("ans1", first);
            editor.commit();
        }
        if (!second.isEmpty()) {
            SharedPreferences.Editor editor = this.getSharedPreferences("questioninfo", MODE_PRIVATE).edit();
            editor.putString("ans2", second);
            editor.commit();
        }
        if (!third.isEmpty()) {
            SharedPreferences.Editor editor = this.getSharedPreferences("questioninfo", MODE_PRIVATE).edit();
            editor.putString("ans3", third);
            editor.commit();
        }
        if (!fourth.isEmpty()) {
            SharedPreferences.Editor editor = this.getSharedPreferences("questioninfo", MODE_PRIVATE).edit();
            editor.putString("ans4", fourth);
            editor.commit();
        }

        // Reached only after validation passes. Calling finish() after startActivity removes this
        // screen from the back stack, so Back from the PIN screen does not return here.
        Intent intent = new Intent(this, Like_PinLockActivity.class);
        intent.putExtra("isfromfolders", this.isFromFolders);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the same back handling as the system Back button.
     */
    public void img_back(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        this.firstAnswer = (EditText) findViewById(R.id.answer_name);
        this.secondAnswer = (EditText) findViewById(R.id.answer_father);
        this.thirdAnswer = (EditText) findViewById(R.id.answer_age);
        this.fourthAnswer = (EditText) findViewById(R.id.answer_friend);
        this.submitButton = (TextView) findViewById(R.id.submit);
        // Defaults to false when the caller sent no extra. saveAnswers forwards it to the next
        // screen.
        this.isFromFolders = getIntent().getBooleanExtra("isfromfolders", false);
        // What a tap on submit does is decided by QuestionClickListener, which receives this
        // activity.
        this.submitButton.setOnClickListener(new QuestionClickListener(this));
    }
}
