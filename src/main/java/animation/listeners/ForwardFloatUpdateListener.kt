/*
 * Copies a Float animated value into a Forward's progress on each animator frame, then calls
 * invalidate on that Forward.
 */
package animation.listeners

import android.animation.ValueAnimator
import com.galrano.android.utils.Forward

/** [ValueAnimator.AnimatorUpdateListener] that updates [Forward.progress] from [animator].  */
class ForwardFloatUpdateListener constructor(private val forward: Forward, private val animator: ValueAnimator) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        with(forward) {
            // The value is read from the animator passed at construction, not from the
            // valueAnimator argument; if that animator's value is not a Float, the cast throws
            // ClassCastException.
            progress = this@ForwardFloatUpdateListener.animator.animatedValue as Float
            invalidate()
        }
    }
}
