/*
 * A stand-in for ExoPlayer's cast extension, which is not served: its CastPlayer, a player of the
 * current Cast session's media, over the Cast framework.
 */
package remote;

import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import cast.session.CastResultHandler;

/**
 * Stand-in for ExoPlayer's CastPlayer (the cast extension is not served): it follows the Cast
 * framework's sessions, plays through the current session's media client and reports that
 * client's media status as its own state. Its session availability listener hears when a session
 * starts or resumes and when it ends or is suspended.
 */
public class AppState extends SimpleBasePlayer {
    /** The current session's media client; null without a session. */
    public RemoteMediaClient mediaClient;
    /** Told when a cast session becomes available or ends. */
    public aa.m_2 availabilityListener;
    public final MediaItemConverter converter;
    final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            invalidateState();
        }

        @Override
        public void onQueueStatusUpdated() {
            invalidateState();
        }
    };

    public AppState(CastResultHandler castContext, MediaItemConverter converter) {
        super(Looper.getMainLooper());
        this.converter = converter;
        if (castContext != null) {
            SessionManager sessionManager = castContext.getSessionManager();
            sessionManager.addSessionManagerListener(new SessionListener(), CastSession.class);
            CastSession session = sessionManager.getCurrentCastSession();
            setMediaClient(session == null ? null : session.getRemoteMediaClient());
        }
    }

    /** setSessionAvailabilityListener. */
    public void setSessionAvailabilityListener(aa.m_2 listener) {
        this.availabilityListener = listener;
    }

    /** The listener told of a session's start and end. */
    protected aa.m_2 sessionAvailabilityListener() {
        return availabilityListener;
    }

    /** addListener. */
    public void setPlayerListener(Player.Listener listener) {
        addListener(listener);
    }

    /** getCurrentPosition. */
    public long getPosition() {
        return getCurrentPosition();
    }

    void setMediaClient(RemoteMediaClient client) {
        if (mediaClient == client) {
            return;
        }
        if (mediaClient != null) {
            mediaClient.unregisterCallback(statusCallback);
        }
        mediaClient = client;
        if (client != null) {
            client.registerCallback(statusCallback);
        }
        invalidateState();
        aa.m_2 listener = sessionAvailabilityListener();
        if (listener != null && client != null) {
            listener.a();
        } else if (listener != null) {
            listener.b();
        }
    }

    @Override
    protected State getState() {
        MediaStatus status = mediaClient == null ? null : mediaClient.getMediaStatus();
        if (status == null) {
            return new State.Builder().setAvailableCommands(
                    new Player.Commands.Builder().addAll(mediaClient == null ? new int[0]
                            : new int[] {COMMAND_SET_MEDIA_ITEM, COMMAND_CHANGE_MEDIA_ITEMS}).build()).build();
        }
        List<MediaItemData> playlist = new ArrayList<>();
        int index = 0;
        for (MediaQueueItem item : status.getQueueItems()) {
            if (item.getItemId() == status.getCurrentItemId()) {
                index = playlist.size();
            }
            MediaInfo media = item.getMedia();
            playlist.add(new MediaItemData.Builder(item.getItemId())
                    .setMediaItem(converter.toMediaItem(item))
                    .setDurationUs(media == null || media.getStreamDuration() < 0 ? C.TIME_UNSET
                            : media.getStreamDuration() * 1000)
                    .setIsSeekable(true)
                    .build());
        }
        int playerState = status.getPlayerState();
        return new State.Builder()
                .setAvailableCommands(new Player.Commands.Builder().addAll(COMMAND_PLAY_PAUSE, COMMAND_STOP,
                        COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, COMMAND_SEEK_TO_MEDIA_ITEM, COMMAND_SEEK_BACK,
                        COMMAND_SEEK_FORWARD, COMMAND_SET_MEDIA_ITEM, COMMAND_CHANGE_MEDIA_ITEMS,
                        COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE).build())
                .setPlaylist(playlist)
                .setCurrentMediaItemIndex(index)
                .setPlayWhenReady(playerState == MediaStatus.PLAYER_STATE_PLAYING
                        || playerState == MediaStatus.PLAYER_STATE_BUFFERING
                        || playerState == MediaStatus.PLAYER_STATE_LOADING, PLAY_WHEN_READY_CHANGE_REASON_REMOTE)
                .setPlaybackState(playlist.isEmpty() || playerState == MediaStatus.PLAYER_STATE_IDLE ? STATE_IDLE
                        : playerState == MediaStatus.PLAYER_STATE_PLAYING || playerState == MediaStatus.PLAYER_STATE_PAUSED
                        ? STATE_READY : STATE_BUFFERING)
                .setContentPositionMs(() -> mediaClient == null ? 0 : mediaClient.getApproximateStreamPosition())
                .build();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady) {
            mediaClient.play();
        } else {
            mediaClient.pause();
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
        long position = positionMs == C.TIME_UNSET ? 0 : positionMs;
        List<MediaQueueItem> queue = mediaClient.getMediaStatus() == null ? new ArrayList<>()
                : mediaClient.getMediaStatus().getQueueItems();
        if (mediaItemIndex != getCurrentMediaItemIndex() && mediaItemIndex < queue.size()) {
            mediaClient.queueJumpToItem(queue.get(mediaItemIndex).getItemId(), position, null);
        } else {
            mediaClient.seek(new MediaSeekOptions.Builder().setPosition(position).build());
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        mediaClient.stop();
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        MediaQueueItem[] queue = new MediaQueueItem[mediaItems.size()];
        for (int i = 0; i < queue.length; i++) {
            queue[i] = converter.toMediaQueueItem(mediaItems.get(i));
        }
        if (queue.length > 0) {
            // The queue is always loaded with repeat off, and the stub lists no repeat-mode
            // command, unlike ExoPlayer's CastPlayer, which loads the queue with the player's
            // current repeat mode and lets the app change it.
            mediaClient.queueLoad(queue, startIndex == C.INDEX_UNSET ? 0 : startIndex,
                    MediaStatus.REPEAT_MODE_REPEAT_OFF, startPositionMs == C.TIME_UNSET ? 0 : startPositionMs, null);
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRemoveMediaItems(int fromIndex, int toIndex) {
        List<MediaQueueItem> queue = mediaClient.getMediaStatus() == null ? new ArrayList<>()
                : mediaClient.getMediaStatus().getQueueItems();
        int[] itemIds = new int[Math.min(toIndex, queue.size()) - Math.min(fromIndex, queue.size())];
        for (int i = 0; i < itemIds.length; i++) {
            itemIds[i] = queue.get(fromIndex + i).getItemId();
        }
        if (itemIds.length > 0) {
            mediaClient.queueRemoveItems(itemIds, null);
        }
        return Futures.immediateVoidFuture();
    }

    /** Follows the framework's Cast sessions: a started or resumed one gives its media client. */
    final class SessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            setMediaClient(session.getRemoteMediaClient());
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            setMediaClient(session.getRemoteMediaClient());
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            setMediaClient(null);
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            setMediaClient(null);
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }
    }

    /**
     * Converts between media items and cast queue items; a stand-in for the cast extension's. A
     * queue item carries the item's address, type, id and title; a media item read back from the
     * queue gets them again.
     */
    public interface MediaItemConverter {
        /**
         * DefaultMediaItemConverter throws unless the item has a local configuration with a MIME
         * type, and it stores the whole media item in the queue item's custom data. This stub
         * accepts an item with no local configuration, sending its mediaId as the content id, and
         * sends no custom data.
         */
        default MediaQueueItem toMediaQueueItem(MediaItem item) {
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(
                    com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
            if (item.mediaMetadata.title != null) {
                metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, item.mediaMetadata.title.toString());
            }
            MediaItem.LocalConfiguration local = item.localConfiguration;
            MediaInfo media = new MediaInfo.Builder(local == null ? item.mediaId : local.uri.toString())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(local == null ? null : local.mimeType)
                    .setEntity(item.mediaId)
                    .setMetadata(metadata)
                    .build();
            return new MediaQueueItem.Builder(media).build();
        }

        /**
         * The rebuilt item keeps only the content id as its URI, the content type and the entity
         * as its id; unlike DefaultMediaItemConverter, which restores the full item from the
         * custom data, it brings back no title or other metadata.
         */
        default MediaItem toMediaItem(MediaQueueItem item) {
            MediaInfo media = item.getMedia();
            MediaItem.Builder builder = new MediaItem.Builder();
            if (media != null) {
                builder.setUri(media.getContentId()).setMimeType(media.getContentType());
                if (media.getEntity() != null) {
                    builder.setMediaId(media.getEntity());
                }
            }
            return builder.build();
        }
    }
}
