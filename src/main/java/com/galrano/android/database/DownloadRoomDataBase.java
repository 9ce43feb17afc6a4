package com.galrano.android.database;

import n4.p_2;

/**
 * Abstract base; DownloadRoomDataBase_Impl supplies the schema and open callbacks.
 */
public abstract class DownloadRoomDataBase extends p_2 {
}
