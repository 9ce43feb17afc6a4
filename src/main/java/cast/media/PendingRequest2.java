/*
 * Per-request state on a session: its id, a set of pending ids, a done flag and a
 * ProgressTimerTask that is given this object.
 */
package cast.media;

import java.util.HashSet;

public final class PendingRequest2 {
    public final CastSession session;
    public final long requestId;
    public final HashSet pendingIds;
    public boolean done;
    public final ProgressTimerTask callback;

    public PendingRequest2(CastSession session, long id) {
        this.session = session;
        this.pendingIds = new HashSet();
        this.requestId = id;

        this.callback = new ProgressTimerTask(this);
    }
}
