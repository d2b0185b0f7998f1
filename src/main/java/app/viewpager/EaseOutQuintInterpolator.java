/*
 * Ease-out curve f(t) = (t-1)^5 + 1, so 0.5 maps to 0.96875.
 */
package app.viewpager;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float value) {
        value -= 1.0f;
        return (value * value * value * value * value) + 1.0f;
    }
}
