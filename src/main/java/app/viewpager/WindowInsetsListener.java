/*
 * Insets listener for a pager that lets the pager apply insets first, then gives the same insets
 * to every child. It returns, for each side, the smallest system-window inset that any child
 * returned.
 */
package app.viewpager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class WindowInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Scratch rectangle reused on every call instead of being allocated each time.
     */
    public final Rect insets;
    public final ViewPager pager;

    public WindowInsetsListener(ViewPager viewPager) {
        this.pager = viewPager;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat currentInsets = ViewCompat.onApplyWindowInsets(view, originalInsets);
        // When isConsumed() holds, the insets go back unchanged and no child is visited.
        if (currentInsets.isConsumed()) {
            return currentInsets;
        }
        // The rectangle starts from the pager's own insets, so the minimum below can only shrink
        // them.
        Rect mutableRect = this.insets;
        mutableRect.left = currentInsets.getSystemWindowInsetLeft();
        mutableRect.top = currentInsets.getSystemWindowInsetTop();
        mutableRect.right = currentInsets.getSystemWindowInsetRight();
        mutableRect.bottom = currentInsets.getSystemWindowInsetBottom();
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child gets the pager's insets rather than a sibling's result, so one child's
            // consumption does not reach the next.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), currentInsets);
            // For example, with a pager top of 50 and children returning top 50 and 0, the result
            // top is 0.
            mutableRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), mutableRect.left);
            mutableRect.top = Math.min(childInsets.getSystemWindowInsetTop(), mutableRect.top);
            mutableRect.right = Math.min(childInsets.getSystemWindowInsetRight(), mutableRect.right);
            mutableRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), mutableRect.bottom);
        }
        // A new insets object carries the minimum for each side, and with no children it equals
        // the pager's insets.
        return currentInsets.replaceSystemWindowInsets(mutableRect.left, mutableRect.top, mutableRect.right, mutableRect.bottom);
    }
}
