/*
 * Glide resource decoder that takes an already-decoded Drawable and wraps it in a
 * SizedDrawableResource. handles accepts every source, a null source decodes to null, and width,
 * height and options are ignored.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import engine.ResourceHandle;

import java.io.IOException;

/**
 * Wraps decoded Drawables in a {@link SizedDrawableResource}.
 */
public final class DrawableDecoder implements ResourceDecoder {

    @Override
    public final ResourceHandle decode(Object source,
            int width, int height, Options options) throws IOException {
        Drawable drawable = (Drawable) source;
        return drawable != null ? new SizedDrawableResource((Drawable) source) : null;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        return true;
    }
}
