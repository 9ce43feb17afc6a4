package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX's ResourcesCompat under the name the app uses. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** ResourcesCompat's drawable loading. */
    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        /** ResourcesCompat.getDrawable. */
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
