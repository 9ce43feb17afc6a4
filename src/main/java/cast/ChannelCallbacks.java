/*
 * Receives device-controller callbacks for a CastSessionClient and turns them into client state
 * changes, completions of pending results, and tasks posted to the client's handler. Connection
 * outcomes complete the client's connectionSource under client.lock. Whichever of
 * onApplicationConnected or onErrorCode runs first clears it, so a later one finds null and sets
 * nothing. Request outcomes reach completeRequest by request id, and status-only codes go to
 * handleStatusCode.
 */
package cast;

import app.billing.CallbackTask;
import app.billing.UpdateTask;
import cast2.ApplicationConnectionResultImpl;
import cast2.CastDeviceControllerListenerStub;
import cast2.DeviceStatus;
import cast2.LaunchInfo;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

public final class ChannelCallbacks extends CastDeviceControllerListenerStub {
	
	public final CastSessionClient client;
	
	public ChannelCallbacks(CastSessionClient client) {
		this.client = client;
	}

	@Override
	public final void onApplicationConnected(ApplicationMetadata metadata, String sessionId, String applicationStatus, boolean launched) {
		// Stored before the lock is taken, so these fields are set even when no connection result
		// is pending.
		this.client.applicationMetadata = metadata;
		this.client.sessionId = sessionId;
		ApplicationConnectionResultImpl result = new ApplicationConnectionResultImpl(new Status(0, null), metadata, sessionId, applicationStatus, launched);
		// Checking and clearing connectionSource in one locked block keeps a result from being set
		// twice or racing with onErrorCode.
		synchronized(this.client.lock) {
			if (this.client.connectionSource != null)
				this.client.connectionSource.setResult(result);
			this.client.connectionSource = null;
		}
	}

	@Override
	public final void onStopApplicationResult(int code) {
		// Like the other posted callbacks, the work runs later on the client's handler, not on the
		// thread that delivered the callback.
		CastSessionClient.getHandler(this.client).post(new StopApplicationResultTask(this, code));
	}

	@Override
	public final void onSetVolumeFailed(int code) {
		CastSessionClient.handleStatusCode(this.client, code);
	}

	@Override
	public final void onSessionStatusChanged(String namespace, String message) {
		CastSessionClient.LOG.debug("Receive (type=text, ns=%s) %s", new Object[] { namespace, message });
		CastSessionClient.getHandler(this.client).post(new SessionStatusChangedTask(this, namespace, message));
	}

	@Override
	public final void onApplicationDisconnected() {
		// Takes no action beyond logging.
		CastSessionClient.LOG.debug("Deprecated callback: \"onStatusReceived\"");
	}

	@Override
	public final void onDisconnectedWithReason(int code) {
		CastSessionClient.getHandler(this.client).post(new DisconnectedWithReasonTask(this, code));
	}

	@Override
	public final void onVolumeSetResult(int code) {
		CastSessionClient.handleStatusCode(this.client, code);
		// Posting only when a listener is set matters because DisconnectTask calls the listener
		// with no null check of its own.
		if (this.client.listener != null)
			CastSessionClient.getHandler(this.client).post(new DisconnectTask(this, code));
	}

	@Override
	public final void onMessageReceived(String namespace, byte[] data) {
		// Binary messages are logged with their size and not passed on.
		CastSessionClient.LOG.debug("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", new Object[] { namespace, Integer.valueOf(data.length) });
	}

	@Override
	public final void onRequestStatus(long requestId, int code) {
		CastSessionClient.completeRequest(this.client, requestId, code);
	}

	@Override
	public final void onRequestResult(long requestId) {
		// Goes through the same path as onRequestStatus with code 0, the code used for the success
		// Status in onApplicationConnected.
		CastSessionClient.completeRequest(this.client, requestId, 0);
	}

	@Override
	public final void onSessionError(int code) {
		CastSessionClient.getHandler(this.client).post(new SessionErrorTask(this, code));
	}

	@Override
	public final void onErrorCode(int code) {
		synchronized (this.client.lock) {
			if (this.client.connectionSource != null)
				this.client.connectionSource.setException(ApiExceptionUtil.fromStatus(new Status(code, null)));
			this.client.connectionSource = null;
		}
	}

	@Override
	public final void onDeviceStatusChanged(DeviceStatus deviceStatus) {
		CastSessionClient.getHandler(this.client).post(new UpdateTask(1, this, deviceStatus));
	}

	@Override
	public final void onInputChanged(int code) {
		CastSessionClient.handleStatusCode(this.client, code);
	}
	
	@Override
	public final void onLaunchInfoReceived(LaunchInfo launchInfo) {
		CastSessionClient.getHandler(this.client).post(new CallbackTask(2, this, launchInfo));
	}
}
