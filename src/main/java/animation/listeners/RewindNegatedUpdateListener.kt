package animation.listeners

import android.animation.ValueAnimator
import com.galrano.android.utils.Rewind

/** AnimatorUpdateListener that sets [Rewind.rotation] to the negated animated value.  */
class RewindNegatedUpdateListener constructor(private val rewind: Rewind) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The sign is flipped, so an animated value of 90f sets rotation to -90f.
        rewind.rotation = (valueAnimator.animatedValue as Float) * -1
        rewind.invalidate()
    }
}
