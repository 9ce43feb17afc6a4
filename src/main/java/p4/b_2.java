package p4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.data.db.CursorHelper;

/** Room's CursorUtil under the short name the generated DAO code uses. */
public class b_2 extends CursorHelper {

    /** CursorUtil.getColumnIndex: the index of the column, or -1. */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
