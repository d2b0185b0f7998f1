/* Stand-in for the PIN dots of com.andrognito.pinlockview (not served). */
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** One dot per PIN digit, filled for each digit entered. */
public class IndicatorDots extends LinearLayout {
    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void show(int filled, int length) {
        // Dot size and colours are fixed here; the library's IndicatorDots reads dot diameter,
        // spacing and drawables from layout attributes.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        while (getChildCount() < length) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(2, Color.DKGRAY);
            shape.setColor(i < filled ? Color.DKGRAY : Color.TRANSPARENT);
            getChildAt(i).setBackground(shape);
        }
    }
}
