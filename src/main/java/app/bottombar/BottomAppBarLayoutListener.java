package app.bottombar;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarLayoutListener implements View.OnLayoutChangeListener {
  public final BottomAppBar.Behavior behavior;

  public BottomAppBarLayoutListener(BottomAppBar.Behavior behavior) {
      this.behavior = behavior;
  }

  @Override
  public void onLayoutChange(View view, int l, int t, int r, int b, int i4, int i5, int i6, int i7) {
    BottomAppBar bottomAppBar = this.behavior.f.get();
    if (bottomAppBar != null && view instanceof FloatingActionButton) {
      FloatingActionButton fab = (FloatingActionButton) view;
      fab.b(this.behavior.e);
      int i8 = this.behavior.e.height();
      bottomAppBar.b(i8);
      ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
      // Margins are rewritten only while behavior.g is 0.
      if (this.behavior.g == 0) {
        // Half the gap between the FAB's measured height and the height read into behavior.e; e.g.
        // 56 and 40 give 8, taken off the default bottom margin.
        int i9 = (fab.getMeasuredHeight() - i8) / 2;
        int i10 = bottomAppBar.getResources().getDimensionPixelOffset(sc.d_2.mtrl_bottomappbar_fab_bottom_margin) - i9;
        layoutParams.bottomMargin = i10 + BottomAppBar.f(bottomAppBar);
        layoutParams.leftMargin = BottomAppBar.g(bottomAppBar);
        layoutParams.rightMargin = BottomAppBar.h(bottomAppBar);
        // The extra offset goes on the left margin when lc.b_2.a(fab) holds, otherwise on the
        // right.
        if (lc.b_2.a(fab)) {
          layoutParams.leftMargin += BottomAppBar.i(bottomAppBar);
        } else {
          layoutParams.rightMargin += BottomAppBar.i(bottomAppBar);
        }
      }
    } else {
      view.removeOnLayoutChangeListener(this);
    }
  }
}
