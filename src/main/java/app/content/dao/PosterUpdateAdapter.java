/*
 * Rewrites one poster_table row from a Season: every column, _id included, is set from the entity,
 * and the row is chosen by matching _id. bind fills twelve placeholders, the first eleven in SET
 * order and the twelfth for the WHERE key.
 */
package app.content.dao;

import app.data.model.Season;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PosterUpdateAdapter extends EntityDeletionOrUpdateAdapter<Season> {
    public PosterUpdateAdapter(final RoomDatabase __db) {
        super(__db);
    }

    /**
     * OR ABORT makes a constraint conflict fail this statement with an error instead of skipping
     * it; since SET writes _id from the same value used in WHERE, the key stays unchanged.
     */
    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `poster_table` SET `_id` = ?,`name` = ?,`tag` = ?,`ageRating` = ?,`numStars` = ?,`type` = ?,`source` = ?,`numClicks` = ?,`awsResourceId` = ?,`link` = ?,`url` = ? WHERE `_id` = ?";
    }

    /**
     * Placeholders 1 to 11 follow the SET list; the tag goes through posterTagToString, and the
     * two int counts bind as longs.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final Season entity) {
        final String _tmpId = entity.id;
        if (_tmpId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _tmpId);
        }
        final String _tmpName = entity.name;
        if (_tmpName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmpName);
        }
        // The converted tag, not entity.tag, decides whether NULL is bound.
        final String _tmp;
        _tmp = converters.ContentConverters.posterTagToString(entity.tag);
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp);
        }
        final String _tmpAgeRating = entity.ageRating;
        if (_tmpAgeRating == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _tmpAgeRating);
        }
        statement.bindLong(5, entity.numStars);
        final String _tmpType = entity.type;
        if (_tmpType == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _tmpType);
        }
        final String _tmpSource = entity.source;
        if (_tmpSource == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmpSource);
        }
        statement.bindLong(8, entity.numClicks);
        final String _tmpAwsResourceId = entity.awsResourceId;
        if (_tmpAwsResourceId == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, _tmpAwsResourceId);
        }
        final String _tmpLink = entity.link;
        if (_tmpLink == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _tmpLink);
        }
        final String _tmpUrl = entity.url;
        if (_tmpUrl == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, _tmpUrl);
        }
        // Binds the id a second time for the WHERE clause.
        final String _tmpId_1 = entity.id;
        // A null id binds NULL here, which matches no row, so nothing is updated and handle
        // reports 0.
        if (_tmpId_1 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, _tmpId_1);
        }
    }
}
