package button;

import compat.ViewCompat;

import ripple.MaterialRippleDrawable;
import ripple.RippleUtils;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.ShapeOutlineDrawable;

import styling.StyleUtils;

import app.res.dimen.MaterialButtonStyleable;
import app.res.dimen.ThemeColorAttrs;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {

    /**
     * RippleDrawable exists from API 21. Below that a MaterialRippleDrawable layer is used
     * instead, and the layer layout differs, which getShapeDrawable and getOverlayShape depend on.
     */
    public static final boolean rippleSupported = Build.VERSION.SDK_INT >= 21;
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearanceModel;

    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;

    public int cornerRadius;
    public int strokeWidth;

    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public Drawable maskDrawable;
    public LayerDrawable layerDrawable;

    public boolean checkable = false;

    public boolean cornerRadiusSet = false;
    public boolean backgroundOverwritten = false;

    public boolean useSurfaceColor;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public void loadFromAttributes(TypedArray typedArray) {
        insetLeft = typedArray.getDimensionPixelOffset(MaterialButtonStyleable.MaterialButton_android_insetLeft, 0);
        insetRight = typedArray.getDimensionPixelOffset(MaterialButtonStyleable.MaterialButton_android_insetRight, 0);
        insetTop = typedArray.getDimensionPixelOffset(MaterialButtonStyleable.MaterialButton_android_insetTop, 0);
        insetBottom = typedArray.getDimensionPixelOffset(MaterialButtonStyleable.MaterialButton_android_insetBottom, 0);

        if (typedArray.hasValue(MaterialButtonStyleable.MaterialButton_cornerRadius)) {
            // The radius is read only when the attribute is present. cornerRadiusSet records this,
            // so a radius of zero is not mistaken for an explicit value.
            cornerRadius = typedArray.getDimensionPixelSize(MaterialButtonStyleable.MaterialButton_cornerRadius, -1);
            updateShapeAppearance(shapeAppearanceModel.withCornerSize(cornerRadius));
            cornerRadiusSet = true;
        }

        strokeWidth = typedArray.getDimensionPixelSize(MaterialButtonStyleable.MaterialButton_strokeWidth, 0);

        backgroundTintMode =
                StyleUtils.parseTintMode(typedArray.getInt(MaterialButtonStyleable.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);
        backgroundTint =
                StyleUtils.getColorStateList(button.getContext(), typedArray, MaterialButtonStyleable.MaterialButton_backgroundTint);
        strokeColor =
                StyleUtils.getColorStateList(button.getContext(), typedArray, MaterialButtonStyleable.MaterialButton_strokeColor);
        rippleColor =
                StyleUtils.getColorStateList(button.getContext(), typedArray, MaterialButtonStyleable.MaterialButton_rippleColor);

        checkable = typedArray.getBoolean(MaterialButtonStyleable.MaterialButton_android_checkable, false);

        int elevation = typedArray.getDimensionPixelSize(MaterialButtonStyleable.MaterialButton_elevation, 0);

        // Padding is captured before any background is set, because setting a background can
        // replace the view's padding. The insets are added back at the end.
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();

        // With an explicit android:background no shape drawables are built. layerDrawable stays
        // null, so every shape getter returns null and later updates skip them.
        if (typedArray.hasValue(MaterialButtonStyleable.MaterialButton_android_background)) {
            backgroundOverwritten = true;
            button.setSupportBackgroundTintList(backgroundTint);
            button.setSupportBackgroundTintMode(backgroundTintMode);
        } else {
            Drawable internalBackground;

            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            materialShapeDrawable.initializeElevationOverlay(button.getContext());
            materialShapeDrawable.setTintList(backgroundTint);
            if (backgroundTintMode != null) {
                materialShapeDrawable.setTintMode(backgroundTintMode);
            }
            materialShapeDrawable.setStroke(strokeWidth, strokeColor);
            // Second shape with a transparent fill. Its stroke is the surface colour or
            // transparent. It sits beneath the main shape at layer 0 and is what
            // getPressedShapeDrawable returns.
            MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            rippleDrawable.setTint(Color.TRANSPARENT);
            int strokeColor = Color.TRANSPARENT;
            rippleDrawable.setStroke(strokeWidth, useSurfaceColor ? StyleUtils.resolveColor(button, ThemeColorAttrs.colorSurface) : strokeColor);

            if (rippleSupported) {
                maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
                maskDrawable.setTint(Color.WHITE);

                ColorStateList rippleColorStateList = RippleUtils.toRippleColorStateList(rippleColor);

                // Layer order is a contract: index 0 is the pressed shape and index 1 the normal
                // shape. getShapeDrawable reads these by index.
                Drawable[] layers = new Drawable[]{rippleDrawable, materialShapeDrawable};
                LayerDrawable subLayerDrawable = new LayerDrawable(layers);

                Drawable insetLayer = new InsetDrawable(subLayerDrawable, insetLeft, insetTop, insetRight, insetBottom);

                // The RippleDrawable's first layer is the InsetDrawable. getShapeDrawable unwraps
                // it to reach the two shapes.
                layerDrawable = new RippleDrawable(rippleColorStateList, insetLayer, maskDrawable);

                internalBackground = layerDrawable;

            } else {
                MaterialShapeDrawable rippleShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
                MaterialRippleDrawable.RippleState rippleState =
                        new MaterialRippleDrawable.RippleState(rippleShapeDrawable);

                maskDrawable = new MaterialRippleDrawable(rippleState);
                maskDrawable.setTintList(RippleUtils.toRippleColorStateList(rippleColor));

                // Below API 21 the ripple is a third layer at index 2, and the inset wraps the
                // whole stack.
                Drawable[] layers = new Drawable[]{rippleDrawable, materialShapeDrawable, maskDrawable};

                layerDrawable = new LayerDrawable(layers);

                internalBackground = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
            }

            button.setInternalBackground(internalBackground);

            // Elevation is applied only when shape drawables were built. It runs after
            // layerDrawable is assigned, since the getter reads it.
            MaterialShapeDrawable normalShapeDrawable = getNormalShapeDrawable();
            if (normalShapeDrawable != null) {
                normalShapeDrawable.setElevation(elevation);
            }
        }

        // Each side grows by its inset so content stays inside the inset background. For example,
        // start padding 16 plus inset 6 gives 22.
        ViewCompat.setPaddingRelative(button,
                paddingStart + insetLeft,
                paddingTop + insetTop,
                paddingEnd + insetRight,
                paddingBottom + insetBottom);
    }


    public void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;

        // Each drawable's model is replaced in place and invalidated so it redraws. Any drawable
        // that is absent is skipped.
        if (getNormalShapeDrawable() != null) {
            MaterialShapeDrawable normalDrawable = getNormalShapeDrawable();
            normalDrawable.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            normalDrawable.invalidateSelf();
        }
        if (getPressedShapeDrawable() != null) {
            MaterialShapeDrawable pressedDrawable = getPressedShapeDrawable();
            pressedDrawable.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            pressedDrawable.invalidateSelf();
        }
        if (getOverlayShape() != null) {
            getOverlayShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }


    /**
     * Passing true returns layer 0 (pressed) and false returns layer 1 (normal). Returns null when
     * no layers exist.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean forceCompatClippable) {
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        LayerDrawable currentLayerDrawable =
                rippleSupported
                        ? (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()
                        : layerDrawable;

        int layerIndex = forceCompatClippable ? 0 : 1;
        return (MaterialShapeDrawable) currentLayerDrawable.getDrawable(layerIndex);
    }

    /**
     * With three or more layers the third is returned, with exactly two the second, and with
     * fewer, null.
     */
    public ShapeOutlineDrawable getOverlayShape() {
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }

        if (layerDrawable.getNumberOfLayers() > 2) {
            return (ShapeOutlineDrawable) layerDrawable.getDrawable(2);
        }
        return (ShapeOutlineDrawable) layerDrawable.getDrawable(1);
    }

    public MaterialShapeDrawable getNormalShapeDrawable() {
        return getShapeDrawable(false);
    }

    public final MaterialShapeDrawable getPressedShapeDrawable() {
        return getShapeDrawable(true);
    }

    public final void updateStrokeColors() {
        final MaterialShapeDrawable normalShapeDrawable = getNormalShapeDrawable();
        final MaterialShapeDrawable pressedShapeDrawable = getPressedShapeDrawable();
        if (normalShapeDrawable != null) {
            normalShapeDrawable.setStroke(strokeWidth, strokeColor);
            // The pressed stroke is only refreshed when a normal shape exists. It uses the surface
            // colour or transparent, never strokeColor.
            if (pressedShapeDrawable != null) {
                pressedShapeDrawable.setStroke(
                        strokeWidth,
                        useSurfaceColor ? StyleUtils.resolveColor(button, ThemeColorAttrs.colorSurface) : Color.TRANSPARENT);
            }
        }
    }
}
