/*
 * Reads and writes rows of poster_table, each held as a Season. Writes go through three adapters
 * built once in the constructor on the same RoomDatabase. Each write method opens its own
 * transaction and commits it only when no exception escapes. insertEntityInTransaction and
 * deleteRemovedPosters wrap the superclass methods in one transaction, so everything they do
 * commits or rolls back together. getAllPosters reads the whole table in descending _id order and
 * maps each row back to a Season.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;

import app.data.model.Season;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class PosterDao2 extends PosterSyncDao {

    /**
     * Shared by every method and all three adapters, so a transaction opened on it also covers
     * adapter writes.
     */
    public final RoomDatabase database;

    /**
     * Issues INSERT OR IGNORE, so a conflicting row is skipped rather than overwritten.
     */
    public final PosterInsertAdapter insertAdapter;

    /**
     * Delete and update adapters both locate the row by the entity's _id.
     */
    public final PosterDeleteAdapter deleteAdapter;

    public final PosterUpdateAdapter updateAdapter;

    /**
     * Each adapter receives the same __db, so their statements run inside the transactions this
     * DAO opens on it.
     */
    public PosterDao2(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new PosterInsertAdapter(__db);
        this.deleteAdapter = new PosterDeleteAdapter(__db);
        this.updateAdapter = new PosterUpdateAdapter(__db);
    }

    /**
     * Returns how many rows the UPDATE changed, 0 when no row has the entity's id; the
     * suspending-transaction assertion runs before the transaction is opened.
     */
    @Override
    public int updateEntity(final Season entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int updatedCount = 0;
        try {
            updatedCount += updateAdapter.handle(entity);
            // Success is marked only after handle returns; if handle throws, this is skipped and
            // endTransaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return updatedCount;
    }

    /**
     * Returns the new row id, or -1 when a conflict makes OR IGNORE skip the row; the initial 0 is
     * always replaced or the exception escapes.
     */
    @Override
    public long insertEntity(final Season entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long _result = 0;
        try {
            _result = insertAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return _result;
    }

    /**
     * Runs the superclass implementation inside one transaction; the result is returned from
     * within try, after success is marked.
     */
    @Override
    public long insertEntityInTransaction(final Season entity) {
        this.database.beginTransaction();
        try {
            final long _result = PosterDao2.super.insertEntityInTransaction(entity);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same wrapping for the superclass deleteRemovedPosters: a throw anywhere in it rolls back
     * every change it made.
     */
    @Override
    public long deleteRemovedPosters(final ArrayList<Season> posterIds) {
        this.database.beginTransaction();
        try {
            final long _result = PosterDao2.super.deleteRemovedPosters(posterIds);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns all poster rows mapped to Season objects, highest _id first; an empty table gives an
     * empty list.
     */
    @Override
    public ArrayList<Season> getAllPosters() {
        final String _sql = "SELECT * FROM poster_table  ORDER BY poster_table._id DESC";
        // No arguments are bound (count 0); this statement is released in the finally, unlike the
        // callables that keep theirs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final android.database.Cursor _cursor = p4.c_2.b(database, _statement, false);
        try {
            // Indices are fetched once before the loop and reused for every row.
            final int _cursorIndexOfId = p4.b_2.b(_cursor, "_id");
            final int _cursorIndexOfName = p4.b_2.b(_cursor, "name");
            final int _cursorIndexOfTag = p4.b_2.b(_cursor, "tag");
            final int _cursorIndexOfAgeRating = p4.b_2.b(_cursor, "ageRating");
            final int _cursorIndexOfNumStars = p4.b_2.b(_cursor, "numStars");
            final int _cursorIndexOfType = p4.b_2.b(_cursor, "type");
            final int _cursorIndexOfSource = p4.b_2.b(_cursor, "source");
            final int _cursorIndexOfNumClicks = p4.b_2.b(_cursor, "numClicks");
            final int _cursorIndexOfAwsResourceId = p4.b_2.b(_cursor, "awsResourceId");
            final int _cursorIndexOfLink = p4.b_2.b(_cursor, "link");
            final int _cursorIndexOfUrl = p4.b_2.b(_cursor, "url");
            final ArrayList<Season> _result = new ArrayList<Season>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Season _item;
                _item = new Season();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                // tag is stored as text and rebuilt by stringToPosterTag, the counterpart of
                // posterTagToString used when the adapters bind.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTag);
                }
                final types.SeasonGenre _tmpTag;
                _tmpTag = converters.ContentConverters.stringToPosterTag(_tmp);
                _item.tag = _tmpTag;
                final String _tmpAgeRating;
                if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                    _tmpAgeRating = null;
                } else {
                    _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
                }
                _item.ageRating = _tmpAgeRating;
                final int _tmpNumStars;
                // numStars and numClicks are primitive ints, read with no null check.
                _tmpNumStars = _cursor.getInt(_cursorIndexOfNumStars);
                _item.numStars = _tmpNumStars;
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.type = _tmpType;
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _item.source = _tmpSource;
                final int _tmpNumClicks;
                _tmpNumClicks = _cursor.getInt(_cursorIndexOfNumClicks);
                _item.numClicks = _tmpNumClicks;
                final String _tmpAwsResourceId;
                if (_cursor.isNull(_cursorIndexOfAwsResourceId)) {
                    _tmpAwsResourceId = null;
                } else {
                    _tmpAwsResourceId = _cursor.getString(_cursorIndexOfAwsResourceId);
                }
                _item.awsResourceId = _tmpAwsResourceId;
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                _item.link = _tmpLink;
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.url = _tmpUrl;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor closes before the statement is released, and both happen even if mapping
            // throws.
            _statement.release();
        }
    }

    /**
     * Deletes each poster by id inside one transaction and returns the total rows removed; ids
     * with no row add 0, and an empty list returns 0.
     */
    @Override
    public int deleteEntities(final List<Season> posters) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int deletedCount = 0;
        try {
            deletedCount += deleteAdapter.handleMultiple(posters);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return deletedCount;
    }
}
