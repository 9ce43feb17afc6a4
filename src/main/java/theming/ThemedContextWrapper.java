package theming;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * AppCompat's ContextThemeWrapper under the name the app uses.
 */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public ThemedContextWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
