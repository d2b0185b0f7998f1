/*
 * Drives the vault's PIN screens through Robolectric, following each screen's launch Intent into
 * the next one with start and next, which VaultTest also uses. Saved answers and the PIN are
 * checked in, or seeded into, the "questioninfo" and "pinlockinfo" shared preferences, so a test
 * can skip the screens that would set them. The keypad helper returns the prompt after a whole
 * entry. The main looper is idled after clicks whose effects are posted, such as toasts and the
 * timed move out of the PIN screen.
 */
package gallery.photovault.photogallery.photo.albums.PrivateSession;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import gallery.photovault.photogallery.photo.albums.Activity.Like_CheckQuestionActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_QuestionActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PinLockActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;
import gallery.photovault.photogallery.photo.albums.MediaStoreFixture;
import gallery.photovault.photogallery.photo.albums.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The vault's PIN: security questions and first PIN, entering and changing it, and a forgotten PIN. */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views exist
     * before the test clicks them.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Takes the oldest launch not yet read from the activity's started-activity queue, so repeated
     * calls follow launches in order; only the target class is checked here. If nothing was
     * started, the null Intent makes getComponent throw and the test fails.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Presses the keypad's digit keys (1-9 are the first nine keys, 0 the eleventh). */
    static String type(Like_PinLockActivity activity, String pin) {
        // The child index is digit - '1' for 1-9 and 10 for '0': "1234" clicks children 0, 1, 2,
        // 3, and "4321" clicks 3, 2, 1, 0.
        for (char digit : pin.toCharArray()) {
            ((ViewGroup) activity.findViewById(R.id.pin_lock_view)).getChildAt(digit == '0' ? 10 : digit - '1').performClick();
        }
        // Read only after the last digit, so callers see how the screen answered the whole entry.
        return activity.promptText.getText().toString();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    static void afterPinDelay() {
        // Runs what the main looper has scheduled within the next 500 ms, which the tests need
        // before checking the next screen or that the PIN screen is finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void firstUse_fromFoldersScreen_answersThenNewPin() {
        // Makes AsyncTask work run at once on the calling thread, so the main screen's media
        // loading is done when the looper is idled; install gives that loading an empty
        // MediaStore.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MediaStoreFixture.install();
        Like_MainActivity main = start(Like_MainActivity.class, new Intent());
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.vault_button).performClick();
        Like_QuestionActivity questions = start(Like_QuestionActivity.class, next(main, Like_QuestionActivity.class));
        questions.firstAnswer.setText("Ann");
        questions.submitButton.performClick();
        shadowOf(getMainLooper()).idle();
        // A single answer is refused with this toast.
        assertEquals("Answer At least Two Questions", ShadowToast.getTextOfLatestToast());

        // With the first and third answers the screen accepts; the unanswered second is not
        // written, so its key reads back as null.
        questions.thirdAnswer.setText("30");
        questions.submitButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Ann", prefs("questioninfo").getString("ans1", null));
        assertEquals("30", prefs("questioninfo").getString("ans3", null));
        assertNull(prefs("questioninfo").getString("ans2", null));

        Like_PinLockActivity pin = start(Like_PinLockActivity.class, next(questions, Like_PinLockActivity.class));
        assertEquals("Set Your Pin", pin.promptText.getText().toString());
        assertEquals("Confirm Your Password", type(pin, "1234"));
        // After a mismatch, typing the first PIN again still succeeds, so the screen keeps the
        // first entry to confirm against.
        assertEquals("Password Not Matched", type(pin, "1243"));
        assertEquals("Set Password SuccessFully", type(pin, "1234"));
        assertEquals("1234", prefs("pinlockinfo").getString("pinpassword", null));
        afterPinDelay();
        // Opened from the folders screen, the PIN screen passes isfromfolders=true on to the vault
        // and finishes itself.
        assertTrue(next(pin, Like_ZalriNexActivity.class).getBooleanExtra("isfromfolders", false));
        assertTrue(pin.isFinishing());
    }

    @Test
    public void laterUse_fromDateWiseScreen_enterPinThenChangeIt() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MediaStoreFixture.install();
        // A saved PIN makes the vault button open the PIN screen directly, skipping the questions,
        // and the prompt asks to enter it rather than set it.
        prefs("pinlockinfo").edit().putString("pinpassword", "1234").commit();
        Like_MainActivity2 main = start(Like_MainActivity2.class, new Intent());
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.vault_button).performClick();
        Like_PinLockActivity pin = start(Like_PinLockActivity.class, next(main, Like_PinLockActivity.class));
        assertEquals("Enter Your Pin", pin.promptText.getText().toString());
        assertEquals("Invalid Password", type(pin, "9999"));
        assertEquals("Welcome", type(pin, "1234"));
        afterPinDelay();
        Intent open = next(pin, Like_ZalriNexActivity.class);
        // With true as the default, false comes back only if the extra is present and false, so
        // this checks it was sent explicitly.
        assertFalse(open.getBooleanExtra("isfromfolders", true));
        Like_ZalriNexActivity vault = start(Like_ZalriNexActivity.class, open);

        shadowOf(getMainLooper()).idle();
        vault.toolbar.getMenu().performIdentifierAction(R.id.action_changepassword, 0);
        Like_PinLockActivity change = start(Like_PinLockActivity.class, next(vault, Like_PinLockActivity.class));
        assertEquals("Enter Your Old password", change.promptText.getText().toString());
        // Changing takes three entries: the old PIN, refused here when wrong, then the new PIN
        // twice as in first use.
        assertEquals("Password Not Matched Password", type(change, "1111"));
        assertEquals("Set Your Pin", type(change, "1234"));
        type(change, "5678");
        assertEquals("Set Password SuccessFully", type(change, "5678"));
        assertEquals("5678", prefs("pinlockinfo").getString("pinpassword", null));
        afterPinDelay();
        assertTrue(change.isFinishing());
    }

    @Test
    public void forgotPin_answersCheckedThenNewPin() {
        // Seeded as the first-use flow would leave them; no MediaStore is installed because only
        // the PIN and question screens start.
        prefs("questioninfo").edit().putString("ans1", "Ann").putString("ans3", "30").commit();
        prefs("pinlockinfo").edit().putString("pinpassword", "1234").commit();
        Like_PinLockActivity pin = start(Like_PinLockActivity.class, new Intent().putExtra("isfromfolders", true));
        pin.forgotText.performClick();
        assertTrue(pin.isFinishing());

        Like_CheckQuestionActivity check = start(Like_CheckQuestionActivity.class, next(pin, Like_CheckQuestionActivity.class));
        // The first answer differs from the stored "Ann" only in letter case, while the wrong age
        // blocks the check with no screen started.
        check.answerInput1.setText("ANN");
        check.answerInput3.setText("31");
        check.findViewById(R.id.submit).performClick();
        assertEquals("Age Not Matched", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(check).getNextStartedActivity());

        // Fixing only the age lets the check pass with "ANN" still entered, so the first answer is
        // compared without regard to case.
        check.answerInput3.setText("30");
        check.findViewById(R.id.submit).performClick();
        Intent reset = next(check, Like_PinLockActivity.class);
        // The reset launch carries afterforgot and keeps isfromfolders from the PIN screen the
        // flow began on.
        assertTrue(reset.getBooleanExtra("afterforgot", false) && reset.getBooleanExtra("isfromfolders", false));
        Like_PinLockActivity newPin = start(Like_PinLockActivity.class, reset);
        // No old PIN is asked: the new PIN is entered and confirmed, replacing 1234.
        type(newPin, "4321");
        type(newPin, "4321");
        assertEquals("4321", prefs("pinlockinfo").getString("pinpassword", null));
    }
}
