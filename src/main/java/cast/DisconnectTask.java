/*
 * A Runnable that ChannelCallbacks posts from onVolumeSetResult; it passes the stored status code
 * to the client listener's onApplicationDisconnected.
 */
package cast;

public final class DisconnectTask implements Runnable {
	
	public final ChannelCallbacks callbacks;
	public final int statusCode;
	
	@Override
	public final void run() {
		this.callbacks.client.listener.onApplicationDisconnected(this.statusCode);
	}	
	
	public DisconnectTask(ChannelCallbacks callbacks, int statusCode) {
		this.callbacks = callbacks;
		this.statusCode = statusCode;
	}
}
