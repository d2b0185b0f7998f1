package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class BottomAppBarCradleEdge extends EdgeTreatment implements Cloneable {
    public float cradleVerticalOffset;
    public float fabDiameter;
    public float roundedCornerRadius;
    public float fabMargin;
    public float horizontalOffset;

    public void setCradleVerticalOffset(float offset) {
        // Zero is accepted despite the message; only negative offsets are rejected.
        if (offset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = offset;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        // A zero FAB diameter means no cradle, so the edge is a straight line along the whole length.
        if (this.fabDiameter == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        // Cradle radius is half of the FAB diameter plus twice fabMargin; e.g. diameter 56
        // and margin 4 give 32.
        float cradleRadius = ((this.fabMargin * 2.0f) + this.fabDiameter) / 2.0f;
        float roundedCornerOffset = interpolation * this.roundedCornerRadius;
        float middle = center + this.horizontalOffset;
        float verticalOffset = (1.0f - interpolation) * cradleRadius + this.cradleVerticalOffset * interpolation;
        float verticalOffsetRatio = verticalOffset / cradleRadius;
        // At a ratio of 1 or more, distanceY is at least distanceBetweenCenters and the square root
        // below would get zero or a negative, so a straight edge is drawn instead.
        if (verticalOffsetRatio >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        float distanceY = verticalOffset + roundedCornerOffset;
        float distanceBetweenCenters = cradleRadius + roundedCornerOffset;
        float distanceX = (float) Math.sqrt((distanceBetweenCenters * distanceBetweenCenters)
                - (distanceY * distanceY));
        float leftRoundedCornerCircleX = middle - distanceX;
        float rightRoundedCornerCircleX = middle + distanceX;
        float cornerRadiusArcLength = (float) Math.toDegrees(Math.atan(distanceX / distanceY));
        float cutoutArcOffset = 90.0f - cornerRadiusArcLength;
        shapePath.lineTo(leftRoundedCornerCircleX, 0.0f);
        float roundedCornerDiameter = roundedCornerOffset * 2.0f;
        shapePath.addArc(leftRoundedCornerCircleX - roundedCornerOffset, 0.0f,
                leftRoundedCornerCircleX + roundedCornerOffset, roundedCornerDiameter, 270.0f, cornerRadiusArcLength);
        shapePath.addArc(middle - cradleRadius, (-cradleRadius) - verticalOffset, middle + cradleRadius,
                cradleRadius - verticalOffset, 180.0f - cutoutArcOffset, (cutoutArcOffset * 2.0f) - 180.0f);
        shapePath.addArc(rightRoundedCornerCircleX - roundedCornerOffset, 0.0f,
                rightRoundedCornerCircleX + roundedCornerOffset, roundedCornerDiameter,
                270.0f - cornerRadiusArcLength, cornerRadiusArcLength);
        shapePath.lineTo(length, 0.0f);
    }
}
