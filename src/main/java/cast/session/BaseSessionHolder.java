package cast.session;

import com.google.android.gms.internal.cast.zzb;

/**
 * Binder base of a session's proxy, under the Cast framework's ISessionProxy descriptor; it
 * answers no transaction itself.
 */
public abstract class BaseSessionHolder extends zzb {
    protected BaseSessionHolder() {
        super("com.google.android.gms.cast.framework.ISessionProxy");
    }
}
