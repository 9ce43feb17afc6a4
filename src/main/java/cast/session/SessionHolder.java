/*
 * Keeps one Session reference, fixed at construction, on top of BaseSessionHolder.
 */
package cast.session;

import com.google.android.gms.cast.framework.Session;

public final class SessionHolder extends BaseSessionHolder
{
    public final Session session;

    public SessionHolder(final Session session) {
        super();
        this.session = session;
    }
}
