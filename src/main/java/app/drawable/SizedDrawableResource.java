package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * Wraps an arbitrary {@link Drawable}; its size is estimated at four bytes per pixel.
 */
public final class SizedDrawableResource extends DrawableResource<Drawable> {
    public SizedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * Recycling does nothing for this resource.
     */
    @Override
    public final void recycle() {
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    /**
     * A 100×50 drawable reports 20,000 bytes; zero or negative products, e.g. an intrinsic size of
     * -1, are raised to 1.
     */
    @Override
    public final int getSize() {
        int mass = 4;
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * mass);
    }
}
