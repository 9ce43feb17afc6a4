package cast.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import cast2.MediaChannel;

/**
 * The remote media client of one Cast session as the app's media request classes use it: the
 * request lock and listeners, the media channel and queue, over the session's RemoteMediaClient.
 */
public class CastSession {

    /**
     * A request's outcome; only the status.
     */
    public interface RequestResult extends Result {
    }

    /**
     * Told before a request is sent and after the media status changed.
     */
    public interface ControllerListener {
        void onRequestSending();

        void onSessionUpdated();
    }

    /**
     * Told before a request is sent, after the media status changed, and of changes to the queue's
     * items; each method does nothing unless overridden.
     */
    public abstract static class QueueListener {
        public void onRequestSending() {
        }

        public void onSessionUpdated() {
        }

        public void refreshPosition() {
        }

        public void replaceItems(int[] itemIds) {
        }

        public void insertItems(int[] itemIds, int insertBefore) {
        }

        public void removeItems(int[] itemIds) {
        }

        public void deleteItems(int[] itemIds) {
        }

        public void updateItems(MediaQueueItem[] items) {
        }
    }

    /** Requests are performed while holding this lock. */
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final com.google.android.gms.cast.framework.CastSession session;
    public final MediaChannel mediaChannel;
    public final MediaQueue mediaQueue;
    public final List<ControllerListener> controllerListeners = new CopyOnWriteArrayList<>();
    public final List<QueueListener> queueListeners = new CopyOnWriteArrayList<>();

    public CastSession(com.google.android.gms.cast.framework.CastSession session) {
        this.session = session;
        this.mediaChannel = new MediaChannel(session);
        this.mediaQueue = new MediaQueue(this);
    }

    public final RemoteMediaClient getClient() {
        return this.session.getRemoteMediaClient();
    }

    /**
     * True when the session can take requests.
     */
    public final boolean isReady() {
        return this.session.isConnected() && getClient() != null;
    }

    public final boolean hasMediaSession() {
        RemoteMediaClient client = getClient();
        return client != null && client.hasMediaSession();
    }

    /**
     * The receiver's last media status, or null.
     */
    public final MediaStatus getMediaStatus() {
        return this.mediaChannel.getMediaStatus();
    }

    /**
     * Gives each progress listener the stream's position and duration.
     */
    public final void updateProgress(Set<RemoteMediaClient.ProgressListener> listeners) {
        RemoteMediaClient client = getClient();
        if (client == null)
            return;
        for (RemoteMediaClient.ProgressListener listener : listeners)
            listener.onProgressUpdated(client.getApproximateStreamPosition(), client.getStreamDuration());
    }

    /**
     * A request that has already failed with CommonStatusCodes.API_NOT_CONNECTED.
     */
    public static PendingRequest createFailedResult() {
        PendingRequest request = new PendingRequest(null, true) {
            @Override
            public void performRequest() {
            }
        };
        request.setResult(new StatusResult(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        return request;
    }

    /**
     * Performs the request and returns it.
     */
    public static PendingRequest execute(PendingRequest request) {
        request.execute();
        return request;
    }
}
