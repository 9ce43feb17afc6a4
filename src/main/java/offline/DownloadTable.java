package offline;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseException;
import app.database.DatabaseProvider;

import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ExoPlayer's DefaultDownloadIndex as the base the app's download store extends: the table, its
 * columns, its set-up and its row reading and writing. DefaultDownloadIndex is final and keeps
 * these members private, so each is handed on to it through reflection.
 */
public abstract class DownloadTable {
    /** The table's columns, in the order readDownload reads them. */
    public static final String[] COLUMNS = (String[]) staticField("COLUMNS");
    /** Rows in a terminal state (completed or failed): the rows a global stop reason applies to. */
    public static final String WHERE_STOP_REASON_SET = (String) staticField("WHERE_STATE_IS_TERMINAL");

    public final DatabaseProvider databaseProvider;
    public final DefaultDownloadIndex index;
    public final String tableName;

    public DownloadTable(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
        this.index = new DefaultDownloadIndex(databaseProvider);
        try {
            Field field = DefaultDownloadIndex.class.getDeclaredField("tableName");
            field.setAccessible(true);
            this.tableName = (String) field.get(index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates or upgrades the table on first use. */
    public final void ensureInitialized() throws DatabaseException {
        try {
            call(index, "ensureInitialized", new Class<?>[0]);
        } catch (InvocationTargetException e) {
            throw asDatabaseException(e.getCause());
        }
    }

    /** Writes one download's row. */
    public final void putDownloadInternal(Download download, SQLiteDatabase database) {
        try {
            call(index, "putDownloadInternal", new Class<?>[]{Download.class, SQLiteDatabase.class}, download, database);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        }
    }

    /** The download in the cursor's current row. */
    public static Download readDownload(Cursor cursor) {
        try {
            return (Download) call(null, "getDownloadForCurrentRow", new Class<?>[]{Cursor.class}, cursor);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        }
    }

    /** The where clause for rows in any of the states; every row when none is given. */
    public static String getStateQuery(int... states) {
        try {
            return (String) call(null, "getStateQuery", new Class<?>[]{int[].class}, (Object) states);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        }
    }

    /** A cursor of downloads over a query of the table's rows; closing it closes the query. */
    public static final class TableCursor implements DownloadRecordCursor {
        public final Cursor cursor;

        public TableCursor(Cursor cursor) {
            this.cursor = cursor;
        }

        @Override
        public Download getDownload() {
            return readDownload(cursor);
        }

        @Override
        public int getCount() {
            return cursor.getCount();
        }

        @Override
        public int getPosition() {
            return cursor.getPosition();
        }

        @Override
        public boolean moveToPosition(int position) {
            return cursor.moveToPosition(position);
        }

        @Override
        public void close() {
            cursor.close();
        }

        @Override
        public boolean isClosed() {
            return cursor.isClosed();
        }
    }

    private static Object staticField(String name) {
        try {
            Field field = DefaultDownloadIndex.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) throws InvocationTargetException {
        try {
            Method method = DefaultDownloadIndex.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static DatabaseException asDatabaseException(Throwable cause) {
        if (cause != null && cause.getCause() instanceof SQLException) {
            return new DatabaseException((SQLException) cause.getCause());
        }
        throw rethrow(cause);
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(cause);
    }
}
