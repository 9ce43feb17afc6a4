package cast.session;

import com.google.android.gms.internal.cast.zzb;

/**
 * Binder base of a session manager listener's transport, under the Cast framework's
 * ISessionManagerListener descriptor; it answers no transaction itself.
 */
public abstract class BaseSessionWrapper extends zzb {
    protected BaseSessionWrapper() {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
    }
}
