/*
 * Parcelable creator that rebuilds BottomAppBar.SavedState from a Parcel, passing the given class
 * loader through, or null when none is supplied. It also allocates SavedState arrays of the
 * requested size.
 */
package com.google.android.material.bottomappbar;

import android.os.Parcel;
import android.os.Parcelable;

public final class BottomAppBarStateCreator implements Parcelable.ClassLoaderCreator<BottomAppBar.SavedState> {
  public BottomAppBarStateCreator() {
  }

  @Override
  public BottomAppBar.SavedState createFromParcel(Parcel in) {
    return new BottomAppBar.SavedState(in, null);
  }

  @Override
  public BottomAppBar.SavedState createFromParcel(Parcel in, ClassLoader loader) {
    return new BottomAppBar.SavedState(in, loader);
  }

  @Override
  public BottomAppBar.SavedState[] newArray(int size) {
    return new BottomAppBar.SavedState[size];
  }
}
