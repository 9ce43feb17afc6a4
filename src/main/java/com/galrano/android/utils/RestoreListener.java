/*
 * Resets the Rewind view once the fade-out started by AlphaFadeListener ends, then fades it back
 * in and passes the end of that fade to IdleListener.
 */
package com.galrano.android.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import fn.NullChecks;

public final class RestoreListener implements Animator.AnimatorListener {
   public final Rewind rewind;


   public void onAnimationStart(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationEnd(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
      // These are reset before the fade-in starts, so alpha climbs from 0 with the plain value
      // shown, the minus label hidden and textOffset back at its base for the next run.
      this.rewind.showPlus = true;
      this.rewind.showMinus = false;
      this.rewind.textOffset = 0.0F;
      // Linear rather than decelerating, over a quarter of duration (92 ms with the default 370).
      ValueAnimator restoreAnimator = this.rewind.animateAlpha(0, 255, new LinearInterpolator(), (long)this.rewind.duration / (long)4, false);
      restoreAnimator.addListener(new IdleListener(this.rewind));
   }

   public void onAnimationCancel(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationRepeat(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public RestoreListener(Rewind rewind) {
      this.rewind = rewind;
   }
}
