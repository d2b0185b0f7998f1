package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimEndListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarAnimEndListener(BottomAppBar bar) {
    this.bottomAppBar = bar;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    BottomAppBar.b(this.bottomAppBar);
  }

  /**
   * After BottomAppBar.c runs, a null Animator is passed to BottomAppBar.a;
   * BottomAppBarAnimListener's end handler does not make this second call.
   */
  @Override
  public void onAnimationEnd(Animator animator) {
    BottomAppBar.c(this.bottomAppBar);
    BottomAppBar.a(this.bottomAppBar, (Animator) null);
  }
}
