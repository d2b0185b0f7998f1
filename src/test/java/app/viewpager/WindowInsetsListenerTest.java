/*
 * Checks that WindowInsetsListener returns, for each side, the smallest system window inset that
 * any of the ViewPager's children leaves after handling the insets.
 */
package app.viewpager;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsListenerTest {
    @Test
    public void keepsTheSmallestInsetOfEachSide() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        View plain = new View(pager.getContext());
        View topConsumer = new View(pager.getContext());
        // This child zeroes the top inset and passes left, right and bottom through unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(topConsumer, (view, insets) -> insets.replaceSystemWindowInsets(
                insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        pager.addView(plain);
        pager.addView(topConsumer);
        // Left 10, top 48, right 12, bottom 20.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 48, 12, 20)).build();

        WindowInsetsCompat result = new WindowInsetsListener(pager).onApplyWindowInsets(pager, insets);

        // Side by side: left min(10,10)=10, top min(48,0)=0, right stays 12 and bottom stays 20.
        assertEquals(Insets.of(10, 0, 12, 20), result.getSystemWindowInsets());
    }
}
