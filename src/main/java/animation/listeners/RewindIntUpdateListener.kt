/*
 * Writes an Int animated value on each frame into either circleAlpha or textAlpha of a Rewind,
 * chosen by isSecondary, then calls invalidate on it.
 */
package animation.listeners

import android.animation.ValueAnimator
import com.galrano.android.utils.Rewind

/** AnimatorUpdateListener that updates [Rewind.circleAlpha] or [Rewind.textAlpha].  */
class RewindIntUpdateListener constructor(private val rewind: Rewind, private val isSecondary: Boolean) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Ints, or the cast throws ClassCastException.
        if (isSecondary) {
            rewind.circleAlpha = valueAnimator.animatedValue as Int
        } else {
            rewind.textAlpha = valueAnimator.animatedValue as Int
        }
        rewind.invalidate()
    }
}
