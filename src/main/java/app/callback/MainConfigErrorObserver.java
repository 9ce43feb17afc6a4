/*
 * On any change, shows a short "Error in fetching configuration" toast and closes the main
 * activity, without looking at the value it receives.
 */
package app.callback;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galrano.android.MainActivity;

public final class MainConfigErrorObserver implements Observer {
    public final MainActivity activity;

    public MainConfigErrorObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Toast.makeText(this.activity, "Error in fetching configuration", 0).show();
        this.activity.finish();
    }
}
