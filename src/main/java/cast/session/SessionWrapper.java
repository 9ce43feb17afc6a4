/*
 * Pairs a session factory with a session class. The class is always CastSession.class, whatever
 * type argument T is given, and the raw factory is stored unchecked.
 */
package cast.session;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

public final class SessionWrapper<T extends Session> extends BaseSessionWrapper
{
    public final Class<T> sessionClass;
    public final SessionFactory<T> listener;

    public SessionWrapper(SessionFactory sessionFactory)
    {
        super();
        this.listener = sessionFactory;
        this.sessionClass = (Class<T>) (Class) CastSession.class;
    }
}
