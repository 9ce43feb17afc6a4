package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX's ResourcesCompat.getFont under the name the app uses.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface getFont(Context context, int resId) {
        return ResourcesCompat.getFont(context, resId);
    }
}
