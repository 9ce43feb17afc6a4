package db;

import com.galrano.android.database.GalraNoRoomDatabase;

/** database.CinemaDaoImpl under the name the content view model uses. */
public class CinemaDaoImpl extends database.CinemaDaoImpl {
    public CinemaDaoImpl(GalraNoRoomDatabase database) {
        super(database);
    }
}
