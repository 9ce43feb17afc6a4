/*
 * Re-exposes ExoPlayer's database provider in this package, with writable and readable
 * SQLiteDatabase accessors.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider extends com.google.android.exoplayer2.database.DatabaseProvider {

    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();

}
