/*
 * Observes Event-wrapped Booleans. For an unhandled true, it launches MoreActivity through
 * activityResultLauncher. false, or an Event that an earlier delivery already consumed, does
 * nothing.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.galrano.android.MainActivity;
import com.galrano.android.MoreActivity;

public final class MoreActivityObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Boolean cast;
        Event event = (Event) obj;

        cast = (Boolean) event.consume();
        if (cast != null && cast == true) {
            int unused = MainActivity.defaultValue; // Consumed, then discarded
            activity.getClass();
            Bundle arguments = new Bundle();
            Intent intent = new Intent(activity, MoreActivity.class);
            // Action 1 here, against 3 in MoreActivityActionObserver, is the only difference
            // between the two observers.
            intent.putExtra("action", 1);
            intent.putExtras(arguments);
            activity.activityResultLauncher.launch(intent);            
        } 	
    }

    public MoreActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

}
