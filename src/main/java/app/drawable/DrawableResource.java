package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import checks.Guards;

import engine.Preparable;
import engine.ResourceHandle;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A resource that wraps an instance of type {@link Drawable}.
 *
 * @param <T> The type of the {@link Drawable} wrapped by this resource.
 */
public abstract class DrawableResource<T extends Drawable> implements ResourceHandle, Preparable {

    public final T drawable;

    /**
     * The drawable is checked for null here, so get() and prepare() use it without further checks.
     */
    public DrawableResource(T drawable) {
        Guards.checkNotNull(drawable);
        this.drawable = drawable;
    }

    /**
     * Readies the bitmap, or an animated GIF's first frame, for drawing ahead of display; other
     * drawable types are left alone.
     */
    @Override
    public void prepare() {
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

    /**
     * Returns a new drawable from the constant state so callers don't share mutable state such as
     * bounds or alpha; without a constant state the wrapped instance itself is returned.
     */
    @Override
    public final Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

}
