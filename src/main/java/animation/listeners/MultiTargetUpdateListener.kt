/*
 * Sends each animator frame to one of three targets, chosen by an integer kind: a Forward's text
 * offset, a FractionTarget's fraction, or a view's alpha through a PrimaryViewDelegate. mTarget is
 * typed Any, so the caller must pair each kind with the matching object, or the cast throws.
 */
package animation.listeners

import android.animation.ValueAnimator
import com.galrano.android.utils.Forward
import delegate.PrimaryViewDelegate
import fraction.FractionTarget

/** [ValueAnimator.AnimatorUpdateListener] that updates the target picked by [mKind]. */
internal class MultiTargetUpdateListener constructor(private val mTarget: Any, private val mKind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Only kinds 0 and 1 are matched; any other value, such as 2 or -1, falls to the
        // view-alpha branch.
        when (mKind) {
            KIND_OFFSET ->
                (mTarget as Forward).apply {
                    textOffset = valueAnimator.animatedValue as Float
                    invalidate()
                }

            KIND_FRACTION ->
                (mTarget as FractionTarget).apply {
                    // Passes the interpolated animatedFraction instead of animatedValue, so this
                    // branch works whatever value type the animator produces.
                    setFraction(valueAnimator.animatedFraction)
                }

            else ->
                (mTarget as PrimaryViewDelegate).apply {  // view alpha
                    view.alpha = valueAnimator.animatedValue as Float
                }
        }
    }

    companion object {
        private const val KIND_OFFSET = 0
        private const val KIND_FRACTION = 1
    }

}
