/*
 * Parcelable creator that rebuilds MaterialButton.SavedState from a parcel, passing the given
 * class loader or null when none is supplied, and makes typed arrays.
 */
package com.google.android.material.button;

import android.os.Parcel;
import android.os.Parcelable;

public final class MaterialButtonStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new MaterialButton.SavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new MaterialButton.SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new MaterialButton.SavedState(parcel, loader);
    }
}
