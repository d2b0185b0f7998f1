package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarCancelableListener extends AnimatorListenerAdapter {
  public boolean cancelled;
  public final BottomAppBar bottomAppBar;
  public final int animOffset;
  public final boolean animate;
  public final ActionMenuView actionMenuView;

  public BottomAppBarCancelableListener(BottomAppBar bar, ActionMenuView menuView, int i, boolean z) {
    this.bottomAppBar = bar;
    this.actionMenuView = menuView;
    this.animOffset = i;
    this.animate = z;
  }

  /**
   * Animator still calls onAnimationEnd after a cancel, so this flag is what keeps a cancelled run
   * from applying its change.
   */
  @Override
  public void onAnimationCancel(Animator animator) {
      this.cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The flag is never reset, so one instance serves a single animation run.
    if (!cancelled) {
      BottomAppBar.a(this.bottomAppBar, this.actionMenuView, this.animOffset, this.animate);
    }
  }
}
