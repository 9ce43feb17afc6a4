/*
 * Shows each unhandled Event string as a short Toast over MainActivity. consume returns null for
 * an Event already shown, so a repeated delivery never shows the toast twice.
 */
package app.callback;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galrano.android.MainActivity;

public final class ToastObserver implements Observer {
    public final MainActivity activity;
    
    @Override
    public final void onChanged(Object obj) {
        String message = (String) ((Event) obj).consume();
        if (message != null) {
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        }
    }
    
    public ToastObserver(MainActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }
}
