/*
 * Writes one Season as a new poster_table row: createQuery supplies the SQL with eleven
 * placeholders, and bind fills them from the entity in column order. Null strings become SQL NULL,
 * and the tag is converted to text with posterTagToString before binding.
 */
package app.content.dao;

import app.data.model.Season;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PosterInsertAdapter extends EntityInsertionAdapter<Season> {
    public PosterInsertAdapter(final RoomDatabase __db) {
        super(__db);
    }

    /**
     * OR IGNORE makes any constraint conflict skip this row silently instead of replacing the
     * existing row or throwing.
     */
    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `poster_table` (`_id`,`name`,`tag`,`ageRating`,`numStars`,`type`,`source`,`numClicks`,`awsResourceId`,`link`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Parameter numbers must match the column list in createQuery: 1 is _id, 5 numStars, 8
     * numClicks, 11 url.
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
        final String _tmp;
        // The null test applies to the converted string, not to entity.tag itself.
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
        // Primitive ints bind as longs with no null branch; numClicks at 8 follows the same rule.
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
    }
}
