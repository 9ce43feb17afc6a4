package drawable;

import android.graphics.drawable.Drawable;

/**
 * A drawable that draws itself from a progress fraction, redrawn when an animation changes it.
 */
public abstract class ProgressDrawable extends Drawable {
    public float progress;
}
