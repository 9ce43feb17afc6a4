package app.media;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

/**
 * ExoPlayer's DefaultRenderersFactory under the name the download screen uses.
 */
public class RendererFactory extends DefaultRenderersFactory {

    public RendererFactory(Context context) {
        super(context);
    }
}
