/*
 * Writes an Int animated value on each frame into one of two alpha fields of a Forward, chosen
 * once by isSecondary, then calls invalidate on it.
 */
package animation.listeners

import android.animation.ValueAnimator
import com.galrano.android.utils.Forward

/** [ValueAnimator.AnimatorUpdateListener] that updates [Forward.circleAlpha] or [Forward.textAlpha].  */
class ForwardIntUpdateListener constructor(private val forward: Forward,
                                                    private val isSecondary: Boolean) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        with(forward) {
            // When true, the value goes to circleAlpha, and when false to textAlpha, so one
            // instance never writes both; the animator must produce Ints, as ValueAnimator.ofInt
            // does.
            if (isSecondary) {
                circleAlpha = valueAnimator.animatedValue as Int
            } else {
                textAlpha = valueAnimator.animatedValue as Int
            }

            // Placed after both branches so that every update, whichever field it wrote, is
            // followed by invalidate.
            invalidate()
        }
    }
}
