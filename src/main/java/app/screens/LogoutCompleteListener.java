/*
 * Completion callback for a logout Task that shows a short toast reporting success or failure. The
 * Context is only used to build the toast.
 */
package app.screens;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LogoutCompleteListener implements OnCompleteListener<Void> {
    public final Context context;

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // A Toast duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, " log out Successful", 0).show();
        } else {
            Toast.makeText(this.context, " log out Failed", 0).show();
        }
    }

    public LogoutCompleteListener(Context context) {
        this.context = context;
    }
}
