/*
 * Wraps Android's unchecked SQLException in a checked IOException and keeps it as the cause.
 */
package app.database;

import android.database.SQLException;

import java.io.IOException;

public final class DatabaseException extends IOException {

    public DatabaseException(SQLException cause) {
        super(cause);
    }

}
