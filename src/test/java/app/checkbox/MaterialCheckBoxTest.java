/*
 * Checks that MaterialCheckBox takes its button tint from the activity's theme the same way as
 * Material's own MaterialCheckBox does, and that turning theme colours off clears the tint.
 */
package app.checkbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
    @Test
    public void tintsFromTheThemeLikeMaterialCheckBox() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialCheckBox box = new MaterialCheckBox(activity, null);
        com.google.android.material.checkbox.MaterialCheckBox material = new com.google.android.material.checkbox.MaterialCheckBox(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(box);
        layout.addView(material);
        // Both boxes sit in the same layout, set as the activity's content, before their tints are
        // read.
        activity.setContentView(layout);

        // The expected checked colour is colorControlActivated layered over colorSurface at full
        // opacity.
        int checked = MaterialColors.layer(MaterialColors.getColor(box, R.attr.colorSurface),
                MaterialColors.getColor(box, R.attr.colorControlActivated), 1f);
        assertEquals(checked, box.getButtonTintList().getColorForState(MaterialCheckBox.ENABLED_CHECKED_STATES[0], 0));
        // Every enabled checked state must resolve to the same colour in both boxes.
        for (int[] state : MaterialCheckBox.ENABLED_CHECKED_STATES) {
            assertEquals(material.getButtonTintList().getColorForState(state, 0), box.getButtonTintList().getColorForState(state, 0));
        }
        box.setUseMaterialThemeColors(false);
        // With theme colours off, the box is expected to have no button tint at all.
        assertNull(box.getButtonTintList());
    }
}
