/*
 * Pinch gesture listener that switches an ExoPlayer PlayerView between zoom and fit resize modes
 * when a pinch ends. The decision uses only the scale factor stored by the last onScale call.
 */
package animation.listeners;

import android.view.ScaleGestureDetector;

import checks.NullChecks;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * getScaleFactor is relative to the previous scale event, so this holds the final step of the
     * pinch, not a cumulative total. It stays 0 if no onScale call ever came.
     */
    public float scaleFactor = 0.0f;
    public PlayerView playerView;

    public PinchZoomListener(PlayerView playerView) {
        NullChecks.checkParameterNotNull(playerView, "player");
        this.playerView = playerView;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        NullChecks.checkParameterNotNull(detector, "detector");
        // Returning true tells the detector to keep tracking this gesture.
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        scaleFactor = detector.getScaleFactor();
        // Returning true consumes the step, so the detector measures the next factor from the
        // current span.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        NullChecks.checkParameterNotNull(detector, "detector");
        // A final step of exactly 1, or no step at all, falls through to FIT.
        if (scaleFactor > 1) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } else {
            // Zooming out
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }
}
