/*
 * Deletes one poster_table row per Season, matched on _id.
 */
package app.content.dao;

import app.data.model.Season;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PosterDeleteAdapter extends EntityDeletionOrUpdateAdapter<Season> {
    public PosterDeleteAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `poster_table` WHERE `_id` = ?";
    }

    /**
     * A null id binds NULL, which equals nothing in SQL, so no row is deleted.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final Season entity) {
        final String _tmp = entity.id;
        if (_tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _tmp);
        }
    }
}
