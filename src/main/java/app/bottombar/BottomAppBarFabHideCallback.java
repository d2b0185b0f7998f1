package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarFabHideCallback extends FloatingActionButton.OnVisibilityChangedListener {
  public final BottomAppBarFabShowCallback parent;

  public BottomAppBarFabHideCallback(BottomAppBarFabShowCallback callback) {
      this.parent = callback;
  }

  /**
   * Reaches the bar through the parent callback, so it always acts on the bar the show step
   * positioned.
   */
  @Override
  public void b(FloatingActionButton fab) {
      BottomAppBar.c(this.parent.bottomAppBar);
  }
}
