package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    /**
     * Builds the chip's outline from its ChipBackground. With no background the outline is made
     * fully transparent.
     */
    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline) {
        if (Chip.a(chip) != null) {
            ChipBackground background = Chip.a(chip);
            if (background.shapeEnabled) {
                // When shadowMode is 2, no outline shape is set.
                if (background.state.shadowMode != 2) {
                    if (background.isRoundRect()) {
                        // The corner size is scaled by interpolation, e.g. 16 at 0.5 gives a
                        // radius of 8.
                        float radius = background.getCornerSize() * background.state.interpolation;
                        outline.setRoundRect(background.getBounds(), radius);
                    } else {
                        background.calculatePath(background.getBoundsF(), background.path);
                        // Before API 29 setConvexPath accepts only convex paths, so concave shapes
                        // get no outline there.
                        if (background.path.isConvex() || Build.VERSION.SDK_INT >= 29) {
                            try {
                                outline.setConvexPath(background.path);
                            } catch (IllegalArgumentException e) {
                                // the platform may reject the path; the outline is then left unset
                            }
                        }
                    }
                }
            } else {
                Rect bounds = background.getBounds();
                // Empty bounds fall back to the intrinsic size so an outline is still produced.
                if (!bounds.isEmpty()) {
                    outline.setRoundRect(bounds, background.cornerRadius);
                } else {
                    outline.setRoundRect(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight(), background.cornerRadius);
                }
                // Outline alpha runs from 0 to 1, so the 0..255 drawable alpha is scaled; 128
                // gives about 0.5.
                outline.setAlpha(background.getAlpha() / 255.0F);
            }
        } else {
            outline.setAlpha(0.0F);
        }

    }
}
