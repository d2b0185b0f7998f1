/* Stand-in for the listener of the PIN keypad library com.andrognito.pinlockview (not served). */
package com.andrognito.pinlockview;

/** What the keypad tells its screen: emptied, changed, complete. */
public interface PinLockListener {
    void onEmpty();

    void onComplete(String pin);

    void onPinChange(int pinLength, String intermediatePin);
}
