package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class BottomAppBarCradleEdge extends EdgeTreatment implements Cloneable {
    public float cradleVerticalOffset;
    public float fabDiameter;
    public float fabMargin;
    public float horizontalRadius;
    public float verticalInset;

    public void setCradleVerticalOffset(float offset) {
        // Zero is accepted despite the message; only negative offsets are rejected.
        if (offset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = offset;
    }

    @Override
    public void getEdgePath(float position, float edgeOffset, float maxCurveLength, ShapePath shapePath) {
        float f2 = this.fabDiameter;
        // A zero FAB diameter means no cradle, so the edge is a straight line to position.
        if (f2 == 0.0f) {
            shapePath.lineTo(position, 0.0f);
            return;
        }
        // Cradle radius is half of the FAB diameter plus twice horizontalRadius; e.g. diameter 56
        // and radius 4 give 32.
        float f3 = ((this.horizontalRadius * 2.0f) + f2) / 2.0f;
        float f4 = maxCurveLength * this.fabMargin;
        float f5 = edgeOffset + this.verticalInset;
        float a = (1.0f - maxCurveLength) * f3 + this.cradleVerticalOffset * maxCurveLength;
        float f6 = a / f3;
        // At a ratio of 1 or more, f7 is at least f8 and the square root below would get zero or a
        // negative, so a straight edge is drawn instead.
        if (f6 >= 1.0f) {
            shapePath.lineTo(position, 0.0f);
            return;
        }
        float f7 = a + f4;
        float f8 = f3 + f4;
        float sqrt = (float) Math.sqrt((f8 * f8) - (f7 * f7));
        float f9 = f5 - sqrt;
        float f10 = f5 + sqrt;
        float degrees = (float) Math.toDegrees(Math.atan(sqrt / f7));
        float f11 = 90.0f - degrees;
        shapePath.lineTo(f9, 0.0f);
        float f12 = f4 * 2.0f;
        shapePath.addArc(f9 - f4, 0.0f, f9 + f4, f12, 270.0f, degrees);
        shapePath.addArc(f5 - f3, (-f3) - a, f5 + f3, f3 - a, 180.0f - f11, (f11 * 2.0f) - 180.0f);
        shapePath.addArc(f10 - f4, 0.0f, f10 + f4, f12, 270.0f - degrees, degrees);
        shapePath.lineTo(position, 0.0f);
    }
}
