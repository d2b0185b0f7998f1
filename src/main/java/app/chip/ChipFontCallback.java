package app.chip;

import fonts.TypefaceCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public class ChipFontCallback extends TypefaceCallback {
    public final Chip chip;

    public ChipFontCallback(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fakeBold) {
        chip.setText(Chip.a(chip).drawText ? Chip.a(chip).text : chip.getText());
        chip.requestLayout();
        chip.invalidate();
    }

    /**
     * A failed font load leaves the chip unchanged.
     */
    @Override
    public void onFontFailed(int reason) {
    }
}
