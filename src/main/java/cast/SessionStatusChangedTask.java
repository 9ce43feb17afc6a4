package cast;

import com.google.android.gms.cast.Cast;

/**
 * Delivers a text message received from the device to the client's callback for its namespace;
 * posted to the client's handler. A message in a namespace without a callback is dropped.
 */
public final class SessionStatusChangedTask implements Runnable {
    public final ChannelCallbacks callbacks;
    public final String namespace;
    public final String message;

    public SessionStatusChangedTask(ChannelCallbacks callbacks, String namespace, String message) {
        this.callbacks = callbacks;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
        CastSessionClient client = this.callbacks.client;
        Cast.MessageReceivedCallback callback;
        synchronized (client.messageCallbacks) {
            callback = client.messageCallbacks.get(this.namespace);
        }
        if (callback != null)
            callback.onMessageReceived(client.device, this.namespace, this.message);
        else
            CastSessionClient.LOG.debug("Discarded message for unknown namespace '%s'", this.namespace);
    }
}
