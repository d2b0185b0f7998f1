package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Forwards animation start to BottomAppBar.b and animation end to BottomAppBar.c for the held bar.
 */
public class BottomAppBarAnimListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarAnimListener(BottomAppBar bar) {
      this.bottomAppBar = bar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    BottomAppBar.b(this.bottomAppBar);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.c(this.bottomAppBar);
  }
}
