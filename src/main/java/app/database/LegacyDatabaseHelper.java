/*
 * A deprecated subclass that adds nothing and passes the Context on to DatabaseHelper.
 */
package app.database;

import android.content.Context;

@Deprecated
public final class LegacyDatabaseHelper extends DatabaseHelper {

    public LegacyDatabaseHelper(Context context) {
        super(context);
    }

}
