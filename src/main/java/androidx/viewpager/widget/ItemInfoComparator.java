/*
 * Orders pager item records by ascending position, taking the difference of the two positions.
 */
package androidx.viewpager.widget;

import java.util.Comparator;

public final class ItemInfoComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return ((ViewPager.ItemInfo) obj).position - ((ViewPager.ItemInfo) obj2).position;
    }
}
