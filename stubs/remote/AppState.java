/*
 * A stand-in for ExoPlayer's cast extension, which is not served: its CastPlayer, a player with no
 * cast session.
 */
package remote;

import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import cast.session.CastResultHandler;

/**
 * Stand-in for ExoPlayer's CastPlayer (the cast extension is not served): a player with no cast
 * session. It plays nothing, stays idle with an empty playlist and never reports a session.
 */
public class AppState extends SimpleBasePlayer {
    /** The session's media client; always null, as no session is ever started. */
    public RemoteMediaClient mediaClient;
    /** Told when a cast session becomes available or ends; never called here. */
    public aa.m_2 availabilityListener;

    public AppState(CastResultHandler castContext, MediaItemConverter converter) {
        super(Looper.getMainLooper());
    }

    /** setSessionAvailabilityListener. */
    public void setSessionAvailabilityListener(aa.m_2 listener) {
        this.availabilityListener = listener;
    }

    /** addListener. */
    public void setPlayerListener(Player.Listener listener) {
        addListener(listener);
    }

    /** getCurrentPosition. */
    public long getPosition() {
        return getCurrentPosition();
    }

    @Override
    protected State getState() {
        return new State.Builder()
                .setAvailableCommands(new Player.Commands.Builder().build())
                .build();
    }

    /** Converts between media items and cast queue items; a stand-in for the cast extension's. */
    public interface MediaItemConverter {
    }
}
