/*
 * Base adapter that a pager uses to create, destroy and identify pages. Change notices go both to
 * one pager observer and to the observable's observers.
 */
package app.viewpager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /**
     * Single observer set by setViewPagerObserver, separate from the observable's list, and null
     * until one is set.
     */
    public DataSetObserver observer;
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup viewGroup, int i, Object obj);

    public abstract void finishUpdate(ViewGroup viewGroup);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup viewGroup, int i);

    public abstract boolean isViewFromObject(View view, Object obj);

    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);

    public abstract Parcelable saveState();

    public abstract void startUpdate(ViewGroup viewGroup);

    public float getPageWidth(int i) {
        return 1.0f;
    }

    public CharSequence getPageTitle(int i) {
        return null;
    }

    public abstract void setPrimaryItem(ViewGroup viewGroup, int i, Object obj);

    public int getItemPosition(Object obj) {
        return -1;
    }

    public void notifyDataSetChanged() {
        // The pager observer is read under the adapter's lock so a concurrent setViewPagerObserver
        // cannot swap it mid-call, and the observable is notified after the lock is released.
        synchronized (this) {
            DataSetObserver dataSetObserver = this.observer;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    /**
     * Passing null detaches the pager, and notifyDataSetChanged then skips it.
     */
    public void setViewPagerObserver(DataSetObserver dataSetObserver) {
        synchronized (this) {
            this.observer = dataSetObserver;
        }
    }
}
