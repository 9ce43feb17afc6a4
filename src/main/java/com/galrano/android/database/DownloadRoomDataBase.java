/*
 * Room database type with no members; DownloadRoomDataBase_Impl supplies its schema.
 */
package com.galrano.android.database;

import androidx.room.RoomDatabase;

public abstract class DownloadRoomDataBase extends RoomDatabase {
}
