/*
 * Shows a PIN pad in one of three modes: changing an existing PIN, setting a new one, or entering
 * the PIN. The mode is chosen from the intent extras and the saved PIN. Each mode sets the prompt
 * text and installs a different listener on the PinLockView, and those listeners receive this
 * activity. The saved PIN is read from "pinpassword" in the private "pinlockinfo" preferences.
 */
package gallery.photovault.photogallery.photo.albums.PrivateSession.Activity;

import app.zalrinex.OpenCheckQuestionListener;
import app.zalrinex.PinSetupListener;
import app.zalrinex.PinUnlockListener;
import app.zalrinex.PinWelcomeListener;

import android.os.Bundle;
import android.widget.TextView;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import androidx.appcompat.app.AppCompatActivity;
import gallery.photovault.photogallery.photo.albums.R;

public class Like_PinLockActivity extends AppCompatActivity {

    public PinLockView pinLockView;
    public IndicatorDots indicatorDots;
    public String newPin;
    public TextView promptText;
    public TextView forgotText;
    public boolean isSettingPin;
    public String savedPin;
    public boolean fromFolders;
    public boolean afterForgot;
    public boolean isModifying;

    public Like_PinLockActivity() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_lock);
        findViewById(R.id.pin_back).setOnClickListener(view -> onBackPressed());
        pinLockView = (PinLockView) findViewById(R.id.pin_lock_view);
        indicatorDots = (IndicatorDots) findViewById(R.id.indicator_dots);
        promptText = (TextView) findViewById(R.id.pin_prompt);
        forgotText = (TextView) findViewById(R.id.forgot_pin);

        afterForgot = getIntent().getBooleanExtra("afterforgot", false);
        fromFolders = getIntent().getBooleanExtra("isfromfolders", false);
        isModifying = getIntent().getBooleanExtra("formodify", false);
        // Null when no PIN has been stored yet, which sends the user to setup below.
        savedPin = getSharedPreferences("pinlockinfo", MODE_PRIVATE).getString("pinpassword", null);
        forgotText.setOnClickListener(new OpenCheckQuestionListener(this));
        pinLockView.attachIndicatorDots(indicatorDots);
        // The modify extra takes priority. Otherwise the forgot extra or a missing PIN leads to
        // setup, and only then does the user enter the existing PIN.
        if (isModifying) {
            showOldPin();
        } else if (afterForgot || savedPin == null) {
            showSetPin();
        } else {
            showEnterPin();
        }
    }

    public void showEnterPin() {
        // Re-reads the stored PIN, so a value saved since onCreate is seen.
        savedPin = getSharedPreferences("pinlockinfo", MODE_PRIVATE).getString("pinpassword", null);
        promptText.setText("Enter Your Pin");
        pinLockView.setPinLockListener(new PinWelcomeListener(this));
    }

    public void showOldPin() {
        promptText.setText("Enter Your Old password");
        pinLockView.setPinLockListener(new PinUnlockListener(this));
    }

    public void showSetPin() {
        // Marks setup mode; nothing in this class clears it again.
        isSettingPin = true;
        promptText.setText("Set Your Pin");
        pinLockView.setPinLockListener(new PinSetupListener(this));
    }

}
