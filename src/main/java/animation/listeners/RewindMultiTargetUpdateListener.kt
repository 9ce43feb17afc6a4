/*
 * Drives either a Rewind's text offset or a view's alpha through a SecondaryViewDelegate, chosen
 * by mKind, with the target passed as Any.
 */
package animation.listeners

import android.animation.ValueAnimator
import com.galrano.android.utils.Rewind
import delegate.SecondaryViewDelegate

/** [ValueAnimator.AnimatorUpdateListener] that updates [Rewind.textOffset] or a view's alpha.  */
internal class RewindMultiTargetUpdateListener constructor(
    private val mTarget: Any,
    private val mKind: Int
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Only kind 0 selects the offset; any other kind casts mTarget to SecondaryViewDelegate,
        // and a Rewind passed with that kind throws ClassCastException.
        if (mKind == KIND_OFFSET) {
            with((mTarget as Rewind)) {
                textOffset = valueAnimator.animatedValue as Float
                invalidate()
            }
        } else { // view alpha
            (mTarget as SecondaryViewDelegate).apply {
                // Both branches cast animatedValue to Float, so the animator must produce floats
                // whichever target it drives.
                view.alpha = valueAnimator.animatedValue as Float
            }
        }
    }

    companion object {
        private const val KIND_OFFSET = 0
    }

}
