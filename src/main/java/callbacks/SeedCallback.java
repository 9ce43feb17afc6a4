package callbacks;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database callback that runs when the app's database is first created. The app ships no
 * seed rows, so the new database stays empty until content is fetched.
 */
public class SeedCallback extends RoomDatabase.Callback {
    private static final String TAG = SeedCallback.class.getSimpleName();

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        Log.d(TAG, "database created at version " + db.getVersion());
    }
}
