package relay;

/**
 * The relay that kind 1 of api.BackgroundTask hands a captured pair to; the app creates no task of
 * that kind, so nothing implements it.
 */
public interface RequestRelay {

    /** Sends the pair's two parts to the listener. */
    void dispatch(Object first, Object second, Listener listener);

    /** The two objects kind 1 captures. */
    final class Pair {
        public Object first;
        public Object second;
    }
}
