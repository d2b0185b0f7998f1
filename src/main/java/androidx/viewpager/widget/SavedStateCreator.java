/*
 * Rebuilds pager saved state from a parcel, and the one-argument form passes a null class loader
 * to the state constructor.
 */
package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
        @Override
        public Object createFromParcel(Parcel in) {
            return new ViewPager.SavedState(in, null);
        }

        @Override
        public Object createFromParcel(Parcel in, ClassLoader loader) {
            return new ViewPager.SavedState(in, loader);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ViewPager.SavedState[size];
        }
    }
