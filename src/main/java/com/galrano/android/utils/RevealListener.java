/*
 * Runs when the isCirclePaint alpha step started by a tap on Rewind ends. It zeroes circleAlpha,
 * turns on the minus label and starts two animations of equal length side by side. One moves a
 * float from half the spacing to a point derived from the view's center, textWidth and radius
 * through RewindMultiTargetUpdateListener. The other runs an alpha animation from 76 to 255, whose
 * end hands over to AlphaFadeListener.
 */
package com.galrano.android.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import animation.listeners.RewindMultiTargetUpdateListener;

import fn.NullChecks;

public final class RevealListener implements Animator.AnimatorListener {
   public final Rewind rewind;


   public void onAnimationStart(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationEnd(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
      this.rewind.circleAlpha = 0;
      this.rewind.showMinus = true;
      float start = this.rewind.spacing / (float)2;
      // Example: width 600, textWidth 150 and radius 65 give end = 300 - 150 + 65 = 215, while
      // start is 25 for spacing 50.
      float end = Rewind.centerXOf(this.rewind) - this.rewind.textWidth + this.rewind.radius;
      DecelerateInterpolator interpolator = new DecelerateInterpolator(2f);
      // 1.7 times duration in integer math: 370 * 17 / 10 = 629 ms; multiplying before dividing
      // keeps the fraction.
      long duration = (long)this.rewind.duration * 17L / 10L;
      ValueAnimator offsetAnimator = ValueAnimator.ofFloat();
      offsetAnimator.setFloatValues(start, end);
      offsetAnimator.addUpdateListener(new RewindMultiTargetUpdateListener(this.rewind, 0));
      offsetAnimator.setDuration(duration);
      offsetAnimator.setInterpolator(interpolator);
      offsetAnimator.start();
      int fromValue = 76;
      int toValue = 255;
      interpolator = new DecelerateInterpolator(2.0F);
      duration = (long)this.rewind.duration * 17L / 10L;
      boolean isCirclePaint = false;
      ValueAnimator alphaAnimator = this.rewind.animateAlpha(fromValue, toValue, interpolator, duration, isCirclePaint );
      alphaAnimator.addListener(new AlphaFadeListener(this.rewind));
   }

   public void onAnimationCancel(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationRepeat(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public RevealListener(Rewind rewind) {
      this.rewind = rewind;
   }
}
