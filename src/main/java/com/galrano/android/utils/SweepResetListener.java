/*
 * Reverses the tap's forward motion when the offset animation started in Rewind.onTouchEvent ends.
 * It winds progress from fadeRate back to 0 and the offset from maxOffset back to 0.
 */
package com.galrano.android.utils;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import fn.NullChecks;

public final class SweepResetListener implements Animator.AnimatorListener {
   public final Rewind rewind;


   public void onAnimationStart(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationEnd(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
      // Both animators decelerate over 1.7 times duration (629 ms with the default 370) and start
      // in the same call, so they run side by side with no listener on their end.
      this.rewind.animateProgress(this.rewind.fadeRate, 0.0F, new DecelerateInterpolator(2f), (long)this.rewind.duration * 17L / 10L);
      Rewind.animateOffset(this.rewind, this.rewind.maxOffset, 0.0F, new DecelerateInterpolator(2f),(long)this.rewind.duration * 17L / 10L);
   }

   public void onAnimationCancel(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationRepeat(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public SweepResetListener(Rewind rewind) {
      this.rewind = rewind;
   }
}
