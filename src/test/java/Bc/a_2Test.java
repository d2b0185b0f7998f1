package Bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.material.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.color.MaterialColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {
    @Test
    public void tintsFromTheThemeLikeMaterialCheckBox() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        a_2 box = new a_2(activity, null);
        MaterialCheckBox material = new MaterialCheckBox(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(box);
        layout.addView(material);
        activity.setContentView(layout);

        int checked = MaterialColors.layer(MaterialColors.getColor(box, R.attr.colorSurface),
                MaterialColors.getColor(box, R.attr.colorControlActivated), 1f);
        assertEquals(checked, box.getButtonTintList().getColorForState(a_2.b[0], 0));
        for (int[] state : a_2.b) {
            assertEquals(material.getButtonTintList().getColorForState(state, 0), box.getButtonTintList().getColorForState(state, 0));
        }
        box.setUseMaterialThemeColors(false);
        assertNull(box.getButtonTintList());
    }
}
