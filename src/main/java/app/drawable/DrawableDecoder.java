package app.drawable;

import android.graphics.drawable.Drawable;

import decoding.DecodeOptions;
import decoding.SourceDecoder;

import engine.ResourceHandle;

import java.io.IOException;

/**
 * Wraps decoded Drawables in a {@link SizedDrawableResource}.
 */
public final class DrawableDecoder implements SourceDecoder {

    /**
     * Width, height and options are ignored; a null source gives a null resource.
     */
    @Override
    public final ResourceHandle decode(Object source,
            int width, int height, DecodeOptions options) throws IOException {
        Drawable drawable = (Drawable) source;
        return drawable != null ? new SizedDrawableResource((Drawable) source) : null;
    }

    /**
     * Accepts every source without inspecting it.
     */
    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        return true;
    }
}
