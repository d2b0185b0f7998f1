package Bc;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * Checkbox that can tint its button from theme colors when useMaterialThemeColors is on and no
 * buttonTint was given.
 */
public class a_2
        extends AppCompatCheckBox {

    public static final int   a = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    /**
     * Four state sets that never overlap, each naming both enabled and checked. colors[i] in the
     * tint list pairs with row i, so both arrays must keep the same length and order.
     */
    public static final int[][] b    = new int[][]{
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
     * Tint list built on first use, then reused for the life of the view.
     */
    public              ColorStateList c;
    public              boolean        d;

    public
    a_2(
            Context  context,
            AttributeSet attrs
    ) {
        super(MaterialThemeOverlay.wrap(context,
                attrs,
                R.attr.checkboxStyle,
                a
        ), attrs, R.attr.checkboxStyle);
        // getContext() returns the context handed to super, so attributes are resolved against
        // that context rather than the parameter.
        Context context2 = this.getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(
                context2,
                attrs,
                R.styleable.MaterialCheckBox,
                R.attr.checkboxStyle,
                a
        );
        if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            ColorStateList colorStateList = MaterialResources.getColorStateList(
                    context2,
                    attributes,
                    R.styleable.MaterialCheckBox_buttonTint
            );
            int sdkInt = Build.VERSION.SDK_INT;
            this.setButtonTintList(colorStateList);
        }
        this.d = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors,
                false
        );
        // Every value is read before recycle; the TypedArray must not be touched afterwards.
        attributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint, from XML or a setter, wins: theme colors apply only while none is set.
        if (this.d) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (this.getButtonTintList() == null) {
                this.setUseMaterialThemeColors(true);
            }
        }
    }

    /**
     * Passing false sets the tint to null, which also drops any tint that came from buttonTint.
     */
    public void setUseMaterialThemeColors(
            boolean useMaterialThemeColors) {
        this.d = useMaterialThemeColors;
        ColorStateList tintList = useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null;
        int sdkInt = Build.VERSION.SDK_INT;
        this.setButtonTintList(tintList);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.c == null) {
            int[] colors = new int[b.length];
            int activatedColor = MaterialColors.getColor(
                    this,
                    R.attr.colorControlActivated
            );
            int surfaceColor = MaterialColors.getColor(
                    this, R.attr.colorSurface);
            int onSurfaceColor = MaterialColors.getColor(
                    this, R.attr.colorOnSurface);
            colors[0] = MaterialColors.layer(surfaceColor,
                    activatedColor,
                    1.0f
            );
            colors[1] = MaterialColors.layer(surfaceColor,
                    onSurfaceColor,
                    0.54f
            );
            colors[2] = MaterialColors.layer(surfaceColor,
                    onSurfaceColor,
                    0.38f
            );
            // Both disabled rows use the same 0.38f arguments, so checked state makes no
            // difference once the box is disabled.
            colors[3] = MaterialColors.layer(surfaceColor,
                    onSurfaceColor,
                    0.38f
            );
            this.c = new ColorStateList(b,
                    colors
            );
        }
        return this.c;
    }
}
