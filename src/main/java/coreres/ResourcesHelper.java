package coreres;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX's ResourcesCompat under the name the app uses.
 */
public final class ResourcesHelper {
    private ResourcesHelper() {
    }

    /** ResourcesCompat's themed drawable lookup. */
    public static final class ThemedDrawables {
        private ThemedDrawables() {
        }

        public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, resId, theme);
        }
    }
}
