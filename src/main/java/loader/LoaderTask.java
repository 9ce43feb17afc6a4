package loader;

import options.Options;
import session.Session;

/**
 * The loader behind kind 3 of api.BackgroundTask: it is prepared, then loads a session; the app
 * creates no task of that kind, so nothing extends it.
 */
public abstract class LoaderTask {

    public abstract void prepare();

    public abstract void load(Session session, Options options);

    /** The job kind 3 captures: the loader it runs on. */
    public static class Job {
        public LoaderTask owner;
    }
}
