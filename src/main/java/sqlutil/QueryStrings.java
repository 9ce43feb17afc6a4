package sqlutil;

import androidx.room.util.StringUtil;

/** Room's StringUtil.appendPlaceholders under another name the DAOs use. */
public final class QueryStrings {

    private QueryStrings() {
    }

    /** Appends count comma-separated "?" to builder. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
