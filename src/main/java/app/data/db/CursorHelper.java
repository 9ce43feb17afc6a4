package app.data.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under the name the app uses. */
public class CursorHelper {

    /** The index of the column, or -1 when the cursor has no such column. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** The index of the column; throws IllegalArgumentException when there is none. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
