/*
 * Maps every row of the recent-search query into a list of CacheKey objects, copying _id into
 * version, searchText into key and time into timestamp. The cursor is closed after each call,
 * while the bound query is released only in finalize. A LiveData built on this callable can
 * therefore re-run it whenever the table changes.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.CacheKey;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;

public final class RecentSearchListCallable implements Callable {

    public final RoomSQLiteQuery _statement;

    public final RecentSearchDao dao;

    public RecentSearchListCallable(RecentSearchDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        _statement = query;
    }

    /**
     * Runs the recent-search query and maps every row.
     *
     * @return the list of recent searches.
     */
    @Override
    public final Object call() throws Exception {
        final Cursor _cursor = c_2.b(dao.database, _statement, false);
        try {
            final int _cursorIndexOfVersion = b_2.b(_cursor, "_id");
            final int _cursorIndexOfKey = b_2.b(_cursor, "searchText");
            final int _cursorIndexOfTimestamp = b_2.b(_cursor, "time");
            // Presized to the row count; no matching rows give an empty list, not null.
            final ArrayList<CacheKey> _result = new ArrayList<CacheKey>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CacheKey _item;
                _item = new CacheKey();
                final int _tmpVersion;
                // _id is read as an int and time as a long; only searchText is checked for NULL,
                // so it alone can come back as null.
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _item.version = _tmpVersion;
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _item.key = _tmpKey;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.timestamp = _tmpTimestamp;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Releases the bound query only when this callable is garbage-collected, so it stays usable
     * for every re-run until then.
     */
    @Override
    public final void finalize() {
        _statement.release();
    }
}
