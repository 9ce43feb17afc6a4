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
}
