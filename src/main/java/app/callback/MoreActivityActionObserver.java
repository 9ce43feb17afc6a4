/*
 * Observes Event-wrapped Booleans. For an unhandled true, it launches MoreActivity with action
 * extra 3 through the activity's activityResultLauncher, so the launcher's callback runs when that
 * screen returns. consume ensures that a value LiveData delivers again, for example to an observer
 * attached after a configuration change, does not launch a second time.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.galrano.android.MainActivity;
import com.galrano.android.MoreActivity;

public final class MoreActivityActionObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Boolean cast;
        Event event = (Event) obj;

        cast = (Boolean) event.consume();
        // false, null, or an Event already consumed does nothing.
        if (cast != null && cast == true) {
            int unused = MainActivity.defaultValue; /* Consumed, then discarded */
            activity.getClass();
            Bundle arguments = new Bundle();
            Intent intent = new Intent(activity, MoreActivity.class);
            intent.putExtra("action", 3);
            intent.putExtras(arguments);
            activity.activityResultLauncher.launch(intent);
        }
    }

    public MoreActivityActionObserver(MainActivity activity) {
        this.activity = activity;
    }

}
