/*
 * Applies animator frames either to a Forward's rotation or to a ProgressDrawable's progress, with
 * the target chosen by mKind.
 */
package animation.listeners

import android.animation.ValueAnimator
import com.galrano.android.utils.Forward
import drawable.ProgressDrawable

/** [ValueAnimator.AnimatorUpdateListener] that updates [Forward.rotation] or a [ProgressDrawable]'s progress. */
internal class ProgressUpdateListener constructor(private val mTarget: Any, private val mKind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Only kind 0 means rotation; every other kind treats mTarget as a ProgressDrawable, and a
        // target of the wrong type throws ClassCastException.
        when (mKind) {
            // Forward.rotation
            KIND_ROTATION ->
                (mTarget as Forward).apply {
                    rotation = valueAnimator.animatedValue as Float
                    invalidate()
                }
            // drawable progress, redrawn only when it changes
            else ->
                (mTarget as ProgressDrawable).apply {
                    // Progress follows animatedFraction rather than animatedValue, so it tracks
                    // the interpolated fraction even when the animator was built with other
                    // values.
                    val fraction = valueAnimator.animatedFraction
                    // With repeated frames at the same fraction, for example 1.0 twice at the end,
                    // the second frame skips both the assignment and invalidateSelf.
                    if (progress != fraction) {
                        progress = fraction
                        invalidateSelf()
                    }
                }
        }
    }

    companion object {
        private const val KIND_ROTATION = 0
    }
}
