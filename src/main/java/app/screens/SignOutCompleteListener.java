/*
 * Logs whether the Google sign-out task succeeded; it changes no state.
 */
package app.screens;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Hears the end of the Google sign-out and logs it. */
public final class SignOutCompleteListener implements OnCompleteListener<Void> {

    public final Context context;

    public SignOutCompleteListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // isSuccessful is false when the task failed or was cancelled; either way only this debug
        // line records it.
        Log.d("SignOutCompleteListener", "Google sign-out complete: " + task.isSuccessful());
    }
}
