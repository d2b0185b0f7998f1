package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarFabShowCallback extends FloatingActionButton.OnVisibilityChangedListener {
  public final BottomAppBar bottomAppBar;
  public final int offset;

  public BottomAppBarFabShowCallback(BottomAppBar bar, int i) {
      this.bottomAppBar = bar;
      this.offset = i;
  }

  /**
   * Sets the FAB's horizontal position first, then hands it a hide callback that reports back to
   * this same bar.
   */
  @Override
  public void a(FloatingActionButton fab) {
      fab.setTranslationX(BottomAppBar.a(this.bottomAppBar, this.offset));
      fab.b(new BottomAppBarFabHideCallback(this));
  }
}
