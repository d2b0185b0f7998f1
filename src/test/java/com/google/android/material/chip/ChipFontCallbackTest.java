/*
 * Checks that a ChipFontCallback reporting a loaded font leaves the chip drawable's text
 * unchanged.
 */
package com.google.android.material.chip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChipFontCallbackTest {
    @Test
    public void fontLoadKeepsTheChipText() {
        Chip chip = new Chip(Robolectric.buildActivity(Activity.class).setup().get());
        ((ChipDrawable) chip.getChipDrawable()).setShouldDrawText(true);
        chip.setText("Beach");

        // Calls the callback as if Typeface.DEFAULT had been loaded asynchronously.
        new ChipFontCallback(chip).onFontRetrieved(Typeface.DEFAULT, false);

        assertEquals("Beach", ((ChipDrawable) chip.getChipDrawable()).getText().toString());
    }
}
