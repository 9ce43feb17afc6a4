package app.content.dao;

import n4.p_2;
import n4.u_2;

public final class DeleteByVideoIdQuery extends u_2 {
    public DeleteByVideoIdQuery(p_2 roomBuilder) {
        super(roomBuilder);
    }

    @Override // n4.u_2
    public final String b() {
        return "DELETE from downloads_new where downloads_new.videoId=?";
    }
}
