package cast.session;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * The Cast SDK's SessionManagerListener under the name the app uses: told as sessions of type T
 * start, resume, suspend and end.
 */
public interface SessionFactory<T extends Session> extends SessionManagerListener<T> {
}
