/*
 * Checks that a MaterialButton's checked state survives a round trip through a Parcel, read back
 * by MaterialButtonStateCreator with a class loader.
 */
package com.google.android.material.button;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonStateCreatorTest {
    @Test
    public void restoresTheCheckedState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialButton button = new MaterialButton(activity);
        button.setCheckable(true);
        button.setChecked(true);
        Parcel parcel = Parcel.obtain();
        button.onSaveInstanceState().writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts where writing began.
        parcel.setDataPosition(0);

        MaterialButton restored = new MaterialButton(activity);
        // The new button is made checkable first, because a MaterialButton that is not checkable
        // ignores setChecked.
        restored.setCheckable(true);
        restored.onRestoreInstanceState((Parcelable) new MaterialButtonStateCreator().createFromParcel(parcel, getClass().getClassLoader()));

        assertTrue(restored.isChecked());
    }
}
