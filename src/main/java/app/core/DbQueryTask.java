/*
 * Bundles a kind with two untyped slots whose meaning depends on which interface method runs. With
 * kind 0, apply stores a security PIN in a preferences copy; with any other kind it checks a
 * SQLite events table for rows of one transport context. invoke signals a listener and execute
 * forwards an event batch. Target and argument must match the path taken, or the casts throw
 * ClassCastException.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class DbQueryTask implements vl.d_2, q9.b_2.a_2, p9.u_2.a_2, ub.n_2.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DbQueryTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                UserPreferences prefs = (UserPreferences) this.target;
                String pin = (String) this.argument;
                Preferences snapshot = (Preferences) input;
                MutablePreferences editor = snapshot.toMutablePreferences();
                // Only the PIN key changes; every other entry of the snapshot is carried over by
                // toMutablePreferences.
                editor.set(prefs.securityPinKey, pin);
                return ql.p_2.d(editor);
            }
            default: {
                // Checks whether any event is stored for the given transport context.
                p9.u_2 eventStore = (p9.u_2) this.target;
                i9.s_2 transportContext = (i9.s_2) this.argument;
                SQLiteDatabase database = (SQLiteDatabase) input;
                f9.b_2 unused = p9.u_2.f;
                Long contextId = p9.u_2.C(database, transportContext);
                Boolean hasEvents;
                // When p9.u_2.C returns null for this context, the result is false and no query
                // runs.
                if (contextId == null) {
                    hasEvents = Boolean.FALSE;
                } else {
                    Cursor cursor = eventStore.y()
                            .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                            new String[]{contextId.toString()});
                    try {
                        // moveToNext is true only if a row exists, and LIMIT 1 stops at the first
                        // match, so any one of 500 matching rows gives true.
                        hasEvents = cursor.moveToNext();
                    } finally {
                        // Closing in finally frees the cursor even if moveToNext throws.
                        cursor.close();
                    }
                }
                return hasEvents;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            // Kind 3 calls T(); every other kind calls M().
            case 3:
                ((u9.r_2) listener).T();
                return;
            default:
                ((u9.r_2) listener).M();
                return;
        }
    }

    @Override
    public final Object execute() {
        // execute ignores kind.
        o9.i_2 eventStore = (o9.i_2) this.target;
        Iterable events = (Iterable) this.argument;
        eventStore.c.k(events);
        return null;
    }
}
