/*
 * Copies a Float animated value into a Rewind's progress on each animator frame, then calls
 * invalidate on that Rewind.
 */
package animation.listeners

import android.animation.ValueAnimator
import com.galrano.android.utils.Rewind

/** [ValueAnimator.AnimatorUpdateListener] that updates [Rewind.progress] from [animator].  */
class RewindFloatUpdateListener constructor(private val rewind: Rewind,
                                                     private val animator: ValueAnimator) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        with(rewind) {
            // The value comes from the animator stored at construction, not from the valueAnimator
            // argument; if its value is not a Float, the cast throws.
            progress = this@RewindFloatUpdateListener.animator.animatedValue as Float
            invalidate()
        }
    }
}
