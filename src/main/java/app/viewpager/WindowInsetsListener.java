package app.viewpager;

import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.ViewCompat;
import viewcompat.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Lets every child of the pager apply the insets, then returns insets holding, per side, the
 * smallest value seen, starting from the pager's own.
 */
public class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final Rect insets;
    public final ViewPager pager;

    public WindowInsetsListener(ViewPager viewPager) {
        this.pager = viewPager;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat currentInsets = ViewCompat.b(view, originalInsets);
        // When f() holds, the insets go back unchanged and no child is visited.
        if (currentInsets.f()) {
            return currentInsets;
        }
        // One Rect is reused on every call, so its values are only good until the next call.
        Rect mutableRect = this.insets;
        mutableRect.left = currentInsets.c();
        mutableRect.top = currentInsets.e();
        mutableRect.right = currentInsets.d();
        mutableRect.bottom = currentInsets.b();
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            WindowInsetsCompat childInsets = ViewCompat.a(pager.getChildAt(i), currentInsets);
            // Each side keeps the minimum, e.g. pager top 48 and children at 48 and 0 give 0.
            mutableRect.left = Math.min(childInsets.c(), mutableRect.left);
            mutableRect.top = Math.min(childInsets.e(), mutableRect.top);
            mutableRect.right = Math.min(childInsets.d(), mutableRect.right);
            mutableRect.bottom = Math.min(childInsets.b(), mutableRect.bottom);
        }
        return currentInsets.a(mutableRect.left, mutableRect.top, mutableRect.right, mutableRect.bottom);
    }
}
