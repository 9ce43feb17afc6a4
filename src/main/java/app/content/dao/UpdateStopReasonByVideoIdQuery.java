package app.content.dao;

import n4.p_2;
import n4.u_2;

public final class UpdateStopReasonByVideoIdQuery extends u_2 {
    public UpdateStopReasonByVideoIdQuery(p_2 roomBuilder) {
        super(roomBuilder);
    }

    @Override // n4.u_2
    public final String b() {
        return "UPDATE downloads_new SET stop_reason = ? where state IN (3, 4) AND  downloads_new.videoId = ?";
    }
}
