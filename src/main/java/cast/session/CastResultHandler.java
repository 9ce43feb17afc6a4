package cast.session;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

/**
 * The Cast SDK's CastContext under the name the app uses: the shared instance and its session
 * manager.
 */
public final class CastResultHandler {
    /** The library's own context, for the calls that need it. */
    public final CastContext castContext;

    private CastResultHandler(CastContext castContext) {
        this.castContext = castContext;
    }

    /** CastContext.getSharedInstance; throws as the library does when Cast cannot be loaded. */
    public static CastResultHandler getInstance(Context context) {
        return new CastResultHandler(CastContext.getSharedInstance(context));
    }

    public SessionManager getSessionManager() {
        return castContext.getSessionManager();
    }
}
