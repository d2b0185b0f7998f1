/* Stand-in for the PIN keypad of com.andrognito.pinlockview (not served): ten digit keys and a delete key. */
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridLayout;

/** Collects a four-digit PIN, shows its length on the dots and hands the whole PIN to the listener once. */
public class PinLockView extends GridLayout {
    private static final int PIN_LENGTH = 4;
    private final StringBuilder pin = new StringBuilder();
    private IndicatorDots dots;
    private PinLockListener listener;

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        String keys = "123456789 0<";
        for (int i = 0; i < keys.length(); i++) {
            char key = keys.charAt(i);
            Button button = new Button(context);
            button.setText(key == '<' ? "Del" : String.valueOf(key));
            button.setVisibility(key == ' ' ? INVISIBLE : VISIBLE);
            button.setOnClickListener(v -> press(key));
            addView(button);
        }
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.dots = dots;
        dots.show(0, PIN_LENGTH);
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void resetPinLockView() {
        pin.setLength(0);
        dots.show(0, PIN_LENGTH);
    }

    /** A complete PIN takes no more keys until the screen resets the view. */
    private void press(char key) {
        if (pin.length() == PIN_LENGTH || (key == '<' && pin.length() == 0)) {
            return;
        }
        if (key == '<') {
            pin.deleteCharAt(pin.length() - 1);
        } else {
            pin.append(key);
        }
        dots.show(pin.length(), PIN_LENGTH);
        if (pin.length() == PIN_LENGTH) {
            listener.onComplete(pin.toString());
        } else if (pin.length() == 0) {
            listener.onEmpty();
        } else {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }
}
