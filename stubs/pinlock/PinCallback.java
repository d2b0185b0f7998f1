/* Stand-in for the listener of the PIN keypad library com.andrognito.pinlockview (not served). */
package pinlock;

/** What the keypad tells its screen: emptied, changed, complete. */
public interface PinCallback {
    void onPinEvent();

    void onPasswordEntered(String pin);

    void onPasswordError(int pinLength, String intermediatePin);
}
