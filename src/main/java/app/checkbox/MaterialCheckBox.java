/*
 * A checkbox that wraps its context in a Material theme overlay, then reads an optional buttonTint
 * and the useMaterialThemeColors flag from styled attributes while it is being built. An explicit
 * buttonTint is applied at once. The flag takes effect later, when the view is attached to a
 * window, and only if no tint exists by then. In that case a four-state tint list is built from
 * theme colours and cached in a field, so later calls reuse it. setUseMaterialThemeColors switches
 * between that cached list and no tint at all.
 */
package app.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialCheckBox
        extends AppCompatCheckBox {

    /**
     * Default style used both by the theme overlay and by the attribute lookup, so values fall
     * back to it when neither the layout nor the theme's checkboxStyle supplies them.
     */
    public static final int   DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    /**
     * ColorStateList picks the first row whose states match, so row order matters; a negated
     * attribute means that state must be absent. The colors array in
     * getMaterialThemeColorsTintList lines up index for index with these rows, giving four
     * entries.
     */
    public static final int[][] ENABLED_CHECKED_STATES    = new int[][]{
            {
                    android.R.attr.state_enabled,
                    android.R.attr.state_checked
            },
            {
                    android.R.attr.state_enabled,
                    -android.R.attr.state_checked
            },
            {
                    -android.R.attr.state_enabled,
                    android.R.attr.state_checked
            },
            {
                    -android.R.attr.state_enabled,
                    -android.R.attr.state_checked
            }
    };
    /**
     * Lazily built cache: null until getMaterialThemeColorsTintList first runs, then returned
     * unchanged on every later call.
     */
    public              ColorStateList materialThemeColorsTintList;
    /**
     * Read from XML at construction, but only acted on in onAttachedToWindow or when the setter is
     * called.
     */
    public              boolean        useMaterialThemeColors;

    public
    MaterialCheckBox(
            Context  context,
            AttributeSet attrs
    ) {
        // Attribute reads below go through getContext(), which now returns the overlay-wrapped
        // context, so the overlay's values are what they see.
        super(MaterialThemeOverlay.wrap(context,
                attrs,
                R.attr.checkboxStyle,
                DEF_STYLE_RES
        ), attrs, R.attr.checkboxStyle);
        Context themedContext = this.getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(
                themedContext,
                attrs,
                R.styleable.MaterialCheckBox,
                R.attr.checkboxStyle,
                DEF_STYLE_RES
        );
        // The tint is set only when the attribute is actually present; otherwise the tint from the
        // superclass stays as it is.
        if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            ColorStateList colorStateList = MaterialResources.getColorStateList(
                    themedContext,
                    attributes,
                    R.styleable.MaterialCheckBox_buttonTint
            );
            this.setButtonTintList(colorStateList);
        }
        // Defaults to false when the attribute is absent.
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors,
                false
        );
        // Recycling returns the TypedArray to the system pool, so no attribute may be read from it
        // after this point.
        attributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both checks must pass, so a buttonTint applied from XML in the constructor takes
        // precedence over the theme colours.
        if (this.useMaterialThemeColors) {
            if (this.getButtonTintList() == null) {
                this.setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(
            boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint to null; it does not restore an earlier XML buttonTint.
        ColorStateList tintList = useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null;
        this.setButtonTintList(tintList);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeColorsTintList == null) {
            // Holds one colour per state row, so four entries.
            int[] colors = new int[ENABLED_CHECKED_STATES.length];
            int activatedColor = MaterialColors.getColor(
                    this,
                    R.attr.colorControlActivated
            );
            int surfaceColor = MaterialColors.getColor(
                    this, R.attr.colorSurface);
            int onSurfaceColor = MaterialColors.getColor(
                    this, R.attr.colorOnSurface);
            // Alpha 1.0 puts the activated colour fully over the surface, so the enabled and
            // checked state shows colorControlActivated as it is.
            colors[0] = MaterialColors.layer(surfaceColor,
                    activatedColor,
                    1.0f
            );
            // Enabled but unchecked: on-surface at 54% over surface.
            colors[1] = MaterialColors.layer(surfaceColor,
                    onSurfaceColor,
                    0.54f
            );
            // Both disabled rows, checked or not, get the same 38% on-surface blend.
            colors[2] = MaterialColors.layer(surfaceColor,
                    onSurfaceColor,
                    0.38f
            );
            colors[3] = MaterialColors.layer(surfaceColor,
                    onSurfaceColor,
                    0.38f
            );
            this.materialThemeColorsTintList = new ColorStateList(ENABLED_CHECKED_STATES,
                    colors
            );
        }
        return this.materialThemeColorsTintList;
    }
}
