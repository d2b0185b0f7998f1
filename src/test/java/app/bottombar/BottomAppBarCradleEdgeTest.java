/*
 * Checks that BottomAppBarCradleEdge draws the same top edge as Material's
 * BottomAppBarTopEdgeTreatment. Both are configured with the same values, and their paths,
 * recorded as strings, are compared at three interpolation values.
 */
package app.bottombar;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BottomAppBarCradleEdgeTest {
    /**
     * Records lineTo and addArc calls as text so that two paths can be compared as plain lists; no
     * other ShapePath call is recorded.
     */
    static class RecordingPath extends ShapePath {
        final List<String> operations = new ArrayList<>();

        @Override
        public void lineTo(float x, float y) {
            operations.add("line " + x + "," + y);
        }

        @Override
        public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
            operations.add("arc " + Arrays.asList(left, top, right, bottom, startAngle, sweepAngle));
        }
    }

    static List<String> path(EdgeTreatment edge, float interpolation) {
        RecordingPath path = new RecordingPath();
        // Draws an edge of length 360 with its centre at 180.
        edge.getEdgePath(360f, 180f, interpolation, path);
        return path.operations;
    }

    @Test
    public void cradlePathMatchesMaterialBottomAppBar() {
        BottomAppBarCradleEdge edge = new BottomAppBarCradleEdge();
        edge.fabMargin = 4f;
        edge.roundedCornerRadius = 8f;
        edge.setCradleVerticalOffset(6f);
        edge.fabDiameter = 56f;
        // The constructor takes fab margin 4, rounded corner radius 8 and cradle vertical offset
        // 6, the same values set on the field-based edge above.
        BottomAppBarTopEdgeTreatment material = new BottomAppBarTopEdgeTreatment(4f, 8f, 6f);
        material.setFabDiameter(56f);

        // At full interpolation the cradle is expected to produce five recorded operations.
        assertEquals(5, path(edge, 1f).size());
        for (float interpolation : new float[]{1f, 0.5f, 0f}) {
            // Interpolations 1, 0.5 and 0 must all give identical operation lists.
            assertEquals(path(material, interpolation), path(edge, interpolation));
        }
    }
}
