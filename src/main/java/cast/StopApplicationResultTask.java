package cast;

/**
 * Hands the status code of a stop-application request from the channel callbacks to the client's
 * pending status request; posted to the client's handler.
 */
public final class StopApplicationResultTask implements Runnable {
    public final ChannelCallbacks callbacks;
    public final int code;

    public StopApplicationResultTask(ChannelCallbacks callbacks, int code) {
        this.callbacks = callbacks;
        this.code = code;
    }

    @Override
    public final void run() {
        CastSessionClient.handleStatusCode(this.callbacks.client, this.code);
    }
}
