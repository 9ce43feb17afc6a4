package s2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX's ResourcesCompat under the short name the app uses; every call goes to it.
 */
public final class f_2 {
    private f_2() {
    }

    /** ResourcesCompat.getFont(context, id). */
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /** ResourcesCompat's drawable helpers under the name the app uses. */
    public static final class a_2 {
        private a_2() {
        }

        /** ResourcesCompat.getDrawable(resources, id, theme). */
        public static Drawable a(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
