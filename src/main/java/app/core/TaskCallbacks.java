/*
 * Three callbacks in one class. apply stores arg as the subscription type in a copy of a
 * preferences snapshot, invoke calls methods on its argument, and then records task outcomes.
 * invoke and then branch on kind, and arg means a second event, a fetch time or a request id
 * depending on the branch. then always returns the task it was given.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;

import t9.i1_2;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class TaskCallbacks implements vl.d_2, ub.n_2.a_2, Continuation {

    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskCallbacks(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object obj) {
        UserPreferences userPreferences = (UserPreferences) target;
        String type = (String) arg;
        Preferences prefs = (Preferences) obj;
        userPreferences.getClass();
        MutablePreferences editor = prefs.toMutablePreferences();
        editor.set(userPreferences.subscriptionTypeKey, type);
        return ql.p_2.d(editor);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 only calls n0; any other kind calls o(1) first and then j0 with both values held
        // by this instance.
        switch (kind) {
            default: {
                i1_2.e_2 first = (i1_2.e_2) target;
                i1_2.e_2 second = (i1_2.e_2) arg;
                i1_2.b_2 actions = (i1_2.b_2) obj;
                i1_2.a_2 category = aa.f_2.A;
                actions.o(1);
                actions.j0(1, first, second);
                break;
            }
            case 1: {
                u9.r_2 nightActions = (u9.r_2) obj;
                nightActions.n0();
                break;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Every kind except 3 takes the fetch-status path.
        switch (kind) {
            default: {
                com.google.firebase.remoteconfig.internal.b_2 sensor = (com.google.firebase.remoteconfig.internal.b_2) target;
                Date fetchTime = (Date) arg;
                int[] iArr = com.google.firebase.remoteconfig.internal.b_2.j;

                sensor.getClass();
                // Success records status -1 together with arg as epoch milliseconds, and the edit
                // is applied while holding the lock object settings.b.
                if (task.isSuccessful()) {
                    com.google.firebase.remoteconfig.internal.c_2 settings = sensor.g;
                    synchronized (settings.b) {
                        settings.a.edit()
                                .putInt("last_fetch_status", -1)
                                .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                                .apply();
                    }
                } else {
                    Exception exception = task.getException();
                    // A failure with no exception writes nothing. A yi.g_2 exception records
                    // status 2, any other exception records status 1, and the last fetch time is
                    // left as it was.
                    if (exception != null) {
                        if (exception instanceof yi.g_2) {
                            com.google.firebase.remoteconfig.internal.c_2 settings = sensor.g;
                            synchronized (settings.b) {
                                settings.a.edit()
                                        .putInt("last_fetch_status", 2)
                                        .apply();
                            }
                        } else {
                            com.google.firebase.remoteconfig.internal.c_2 settings = sensor.g;
                            synchronized (settings.b) {
                                settings.a.edit()
                                        .putInt("last_fetch_status", 1)
                                        .apply();
                            }
                        }
                    }
                }
                // Returning the task unchanged passes its result or failure on to the next step.
                return task;
            }
            case 3: {
                ii.a0_2 pendingRequests = (ii.a0_2) target;
                String requestId = (String) arg;

                // The id is removed while holding the monitor of pendingRequests itself, and the
                // task is passed through unchanged.
                synchronized (pendingRequests) {
                    pendingRequests.b.remove(requestId);
                    return task;
                }
            }
        }
    }
}
