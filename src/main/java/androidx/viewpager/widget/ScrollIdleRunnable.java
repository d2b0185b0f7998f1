package androidx.viewpager.widget;

/**
 * Posted task that first sets the pager's scroll state to idle and then calls populate on it.
 */
public class ScrollIdleRunnable implements Runnable {
    public final ViewPager pager;
    public ScrollIdleRunnable(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public void run() {
        pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
        pager.populate();
    }
}
