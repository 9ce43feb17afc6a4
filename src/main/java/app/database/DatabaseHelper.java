package app.database;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

/**
 * The app's one SQLite database for the media cache and the downloads, kept by ExoPlayer's
 * StandaloneDatabaseProvider.
 */
public class DatabaseHelper extends StandaloneDatabaseProvider implements DatabaseProvider {

    public DatabaseHelper(Context context) {
        super(context);
    }
}
