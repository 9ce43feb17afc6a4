package cast;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

import cast2.Logger;

/**
 * The state of one client of a Cast device that the device controller's callbacks
 * (ChannelCallbacks and the tasks it posts) keep up to date: the connected application, the
 * device's volume and states, the pending results, and the listener told of changes.
 */
public final class CastSessionClient {
    public static final Logger LOG = new Logger("CastClient");
    /** The same logger as LOG. */
    public static final Logger logger = LOG;

    /** Guards connectionSource. */
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CastDevice device;
    /** Told of changes; may be null. */
    public final CastApi.APIStateMachine listener;
    /** The message callbacks by namespace. */
    public final Map<String, Cast.MessageReceivedCallback> messageCallbacks = new HashMap<>();
    /** Messages sent and not yet answered, by request id. */
    public final Map<Long, TaskCompletionSource<Void>> pendingRequests = new HashMap<>();
    /** The pending application connection, or null. */
    public TaskCompletionSource<Cast.ApplicationConnectionResult> connectionSource;
    /** The pending request that a bare status code answers, or null. */
    public TaskCompletionSource<Void> statusSource;

    public ApplicationMetadata applicationMetadata;
    public String sessionId;
    public String applicationStatus;
    public zzav statusDetails;
    public double volume = Double.NaN;
    public boolean muted;
    public int activeInputState = -1;
    public int standbyState = -1;
    public boolean firstDeviceStatusUpdate = true;
    public boolean firstApplicationStatusUpdate = true;

    public CastSessionClient(CastDevice device, CastApi.APIStateMachine listener) {
        this.device = device;
        this.listener = listener;
    }

    public static Handler getHandler(CastSessionClient client) {
        return client.handler;
    }

    /**
     * Finishes the pending status request, if any: code 0 succeeds, any other code fails with it.
     */
    public static void handleStatusCode(CastSessionClient client, int code) {
        TaskCompletionSource<Void> source;
        synchronized (client.lock) {
            source = client.statusSource;
            client.statusSource = null;
        }
        finish(source, code);
    }

    /**
     * Finishes the message request sent under requestId, if it is still pending.
     */
    public static void completeRequest(CastSessionClient client, long requestId, int code) {
        TaskCompletionSource<Void> source;
        synchronized (client.pendingRequests) {
            source = client.pendingRequests.remove(requestId);
        }
        finish(source, code);
    }

    private static void finish(TaskCompletionSource<Void> source, int code) {
        if (source == null)
            return;
        if (code == 0)
            source.setResult(null);
        else
            source.setException(ApiExceptionUtil.fromStatus(new Status(code)));
    }
}
