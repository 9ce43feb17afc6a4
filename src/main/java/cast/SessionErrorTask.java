package cast;

/**
 * Hands the code of a session error from the channel callbacks to the client's pending status
 * request; posted to the client's handler.
 */
public final class SessionErrorTask implements Runnable {
    public final ChannelCallbacks callbacks;
    public final int code;

    public SessionErrorTask(ChannelCallbacks callbacks, int code) {
        this.callbacks = callbacks;
        this.code = code;
    }

    @Override
    public final void run() {
        CastSessionClient.handleStatusCode(this.callbacks.client, this.code);
    }
}
