package app.billing;

import cast.CastSessionClient;
import cast.ChannelCallbacks;
import cast2.LaunchInfo;
import cast2.MediaUtils;

/**
 * A job chosen by kind, like UpdateTask; the one kind used (2) applies the receiver application's
 * status text from the Cast device (a LaunchInfo) to the channel's client and tells its listener.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        CastSessionClient client = ((ChannelCallbacks) this.target).client;
        String status = ((LaunchInfo) this.argument).value;
        boolean changed = !MediaUtils.areEqual(status, client.applicationStatus);
        if (changed)
            client.applicationStatus = status;
        CastSessionClient.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", changed, client.firstApplicationStatusUpdate);
        // On the first update the listener is told even without a change, so it gets the starting
        // value.
        if (client.listener != null && (changed || client.firstApplicationStatusUpdate))
            client.listener.onApplicationStatusChanged();
        client.firstApplicationStatusUpdate = false;
    }
}
