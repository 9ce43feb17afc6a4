package cast;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;

/**
 * The Cast SDK's CastButtonFactory under the name the app uses.
 */
public final class CastButtonHelper {
    private CastButtonHelper() {
    }

    public static void setupButton(Context context, MediaRouteButton button) {
        CastButtonFactory.setUpMediaRouteButton(context, button);
    }

    /** The same as setupButton. */
    public static void setup(Context context, MediaRouteButton button) {
        setupButton(context, button);
    }
}
