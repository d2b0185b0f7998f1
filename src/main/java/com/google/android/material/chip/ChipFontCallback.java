/*
 * Refreshes one chip's text, layout and drawing when its text-appearance font finishes loading.
 */
package com.google.android.material.chip;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

public class ChipFontCallback extends TextAppearanceFontCallback {
    public final Chip chip;

    public ChipFontCallback(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        // Re-sets the text, taking the drawable's copy when the drawable draws text and the view's
        // own text otherwise.
        chip.setText(chipDrawable.shouldDrawText() ? chipDrawable.getText() : chip.getText());
        // Layout comes before redraw so the chip can be resized for the new typeface's glyph
        // widths.
        chip.requestLayout();
        chip.invalidate();
    }

    /**
     * A failed font load leaves the chip unchanged.
     */
    @Override
    public void onFontRetrievalFailed(int reason) {
    }
}
