package fd;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * AppCompat's AppCompatResources.getDrawable under the name the app uses.
 */
public final class a_2 {
    private a_2() {
    }

    public static Drawable i(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
