package dao;

import com.galrano.android.database.GalraNoRoomDatabase;

/** database.CinemaDaoImpl under the name the factories and background tasks use. */
public class CinemaDaoImpl extends db.CinemaDaoImpl {
    public CinemaDaoImpl(GalraNoRoomDatabase database) {
        super(database);
    }
}
