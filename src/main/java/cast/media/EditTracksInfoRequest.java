package cast.media;

import cast2.CastException;

/**
 * Makes the given tracks the active ones, through the session's media channel.
 */
public final class EditTracksInfoRequest extends PendingRequest {
    public final long[] trackIds;

    public EditTracksInfoRequest(CastSession session, long[] trackIds) {
        super(session, false);
        this.trackIds = trackIds;
    }

    @Override
    public final void performRequest() throws CastException {
        this.session.mediaChannel.setActiveMediaTracks(this.getCallback(), this.trackIds);
    }
}
