package x4;

import android.content.Context;

/**
 * Holds the application context that Play Core's app-update manager is built from.
 */
public final class AppContextWrapper {
    public final Context context;

    public AppContextWrapper(Context context) {
        this.context = context;
    }
}
