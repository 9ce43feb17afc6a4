/*
 * Continues the tap animation chain when the reveal alpha animation ends. It starts a decelerating
 * alpha animation on the shared Rewind from 255 to 0, then hands the next step to RestoreListener.
 * The other callbacks only check their argument.
 */
package com.galrano.android.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import fn.NullChecks;

public final class AlphaFadeListener implements Animator.AnimatorListener {
   public final Rewind rewind;


   public void onAnimationStart(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationEnd(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
      // A quarter of the scaled duration: the default 370 ms gives 92 ms, with integer division.
      ValueAnimator fadeAnimator = this.rewind.animateAlpha(255, 0, new DecelerateInterpolator(), (long)this.rewind.duration / (long)4, false);
      fadeAnimator.addListener(new RestoreListener(this.rewind));
   }

   public void onAnimationCancel(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationRepeat(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public AlphaFadeListener(Rewind rewind) {
      this.rewind = rewind;
   }
}
