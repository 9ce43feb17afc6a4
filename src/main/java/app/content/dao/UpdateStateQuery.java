package app.content.dao;

import n4.p_2;
import n4.u_2;

public final class UpdateStateQuery extends u_2 {
    public UpdateStateQuery(p_2 roomBuilder) {
        super(roomBuilder);
    }

    @Override // n4.u_2
    public final String b() {
        return "UPDATE downloads_new SET state = ? where downloads_new.state=?";
    }
}
