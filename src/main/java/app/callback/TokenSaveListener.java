/*
 * Once the token task completes, a successful non-null result is posted together with the stored
 * token. They go through a NotificationController built on the application context. Failed tasks
 * and null results do nothing.
 */
package app.callback;

import android.content.Context;

import com.galrano.android.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import animation.listeners.NotificationController;

/**
 * Passes the token from the finished task on to {@link NotificationController}.
 */
public final class TokenSaveListener implements OnCompleteListener<java.lang.String> {
    public final MainActivity activity;
    public final java.lang.String token;
    public TokenSaveListener(final MainActivity activity, final java.lang.String token) {
        this.activity = activity;
        this.token = token;
    }

    @java.lang.Override
    public final void onComplete(Task<String> task) {
        final MainActivity activity = this.activity;
        final java.lang.String token = this.token;
        final int id = MainActivity.defaultValue;
        // getResult is reached only after isSuccessful, because Task.getResult throws on a failed
        // task.
        if (task.isSuccessful()) {
            String regId = task.getResult();
            if (regId != null) {
                Context context = activity.getApplicationContext();
                // A new controller is created for each completed task.
                NotificationController controller = new NotificationController(context);
                controller.postUpdate(regId,token);
            }
        }
    }
}
