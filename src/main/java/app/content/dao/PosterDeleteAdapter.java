package app.content.dao;

import app.data.model.Season;

public final class PosterDeleteAdapter extends n4.d_2<Season> {
    public PosterDeleteAdapter(final n4.p_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        // Matches on _id alone; every other field of the entity is ignored.
        return "DELETE FROM `poster_table` WHERE `_id` = ?";
    }

    @Override
    public void d(final s4.e_2 statement, final Season entity) {
        final String _tmp = entity.id;
        if (_tmp == null) {
            statement.j0(1);
        } else {
            statement.o(1, _tmp);
        }
    }
}
