package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Source of SQLite handles: writable for changes, readable for queries.
 */
public interface DatabaseProvider {

    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();

}
