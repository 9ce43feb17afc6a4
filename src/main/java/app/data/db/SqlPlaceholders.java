package app.data.db;

import androidx.room.util.StringUtil;

/** Room's StringUtil.appendPlaceholders under the name the app uses. */
public final class SqlPlaceholders {

    private SqlPlaceholders() {
    }

    /** Appends count comma-separated "?" to builder. */
    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
