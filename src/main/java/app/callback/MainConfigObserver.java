/*
 * Applies the configuration response posted to the main activity. A non-null key-value list is
 * saved to preferences and the navigation view stub is inflated. A response without the list shows
 * an error toast and closes the activity.
 */
package app.callback;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galrano.android.MainActivity;

import java.util.List;

import app.api.response.KeyValueResponse;

public final class MainConfigObserver implements Observer {
    public final MainActivity activity;

    public MainConfigObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        KeyValueResponse keyValueResponse = (KeyValueResponse) ((Event) obj).consume();
        // A null from consume is ignored: no toast is shown and the activity is not finished.
        if (keyValueResponse != null) {
            List<KeyValueResponse.KeyValue> list = keyValueResponse.keyValues;
            if (list != null) {
                this.activity.prefs.saveConfig(list);
                this.activity.navViewStub.inflate();
                return;
            }
            Toast.makeText(this.activity, "Error in fetching configuration", 0).show();
            this.activity.finish();
        }
    }
}
