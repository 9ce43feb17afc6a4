/*
 * A stand-in for ExoPlayer's cast extension, which is not served: its CastPlayer under the name
 * UpcomingPlayerActivity uses.
 */
package state;

import cast.session.CastResultHandler;

/**
 * The cast player stand-in ({@link remote.AppState}) under the name UpcomingPlayerActivity uses.
 */
public class AppState extends remote.AppState {
    /** The session availability listener. */
    public aa.m_2 castSetup;

    public AppState(CastResultHandler castContext, MediaItemConverter converter) {
        super(castContext, converter);
    }

    /** Its session availability listener is castSetup. */
    @Override
    protected aa.m_2 sessionAvailabilityListener() {
        return castSetup;
    }

    /** setMediaItems, under the name CastPlayerSetup uses. */
    public void o0(java.util.List<com.google.android.exoplayer2.MediaItem> items) {
        setMediaItems(items);
    }

    /** setPlayWhenReady, under the name CastPlayerSetup uses. */
    public void E(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }
}
