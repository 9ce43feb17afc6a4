/*
 * Closes the tap animation chain: RestoreListener attaches it to the final fade-in, and every
 * callback only checks that its argument is non-null, so the Rewind view stays in the state the
 * earlier steps left.
 */
package com.galrano.android.utils;

import android.animation.Animator;

import fn.NullChecks;

public final class IdleListener implements Animator.AnimatorListener {
   public final Rewind rewind;


   public void onAnimationStart(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationEnd(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationCancel(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public void onAnimationRepeat(Animator animator) {
      NullChecks.checkNotNullParameter(animator, "animator");
   }

   public IdleListener(Rewind rewind) {
      this.rewind = rewind;
   }
}
