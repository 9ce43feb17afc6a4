package callbacks;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database callback that reports the schema version the app's database opens at, and a
 * destructive migration if Room ever falls back to one.
 */
public class MigrationCallback extends RoomDatabase.Callback {
    private static final String TAG = MigrationCallback.class.getSimpleName();

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        Log.d(TAG, "database opened at version " + db.getVersion());
    }

    @Override
    public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
        Log.d(TAG, "database recreated by a destructive migration");
    }
}
