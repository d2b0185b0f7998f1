package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarStartListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarStartListener(BottomAppBar bar) {
    this.bottomAppBar = bar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // The bar's own listener hears the start first; the FAB may be absent, so its translation is
    // set only when one exists.
    this.bottomAppBar.o.onAnimationStart(animation);
    FloatingActionButton fab = BottomAppBar.d(this.bottomAppBar);
    if (fab != null) {
      fab.setTranslationX(BottomAppBar.e(this.bottomAppBar));
    }
  }
}
