/*
 * Sends the user from the main activity to the login screen when a true value arrives in an event,
 * passing along the reset code and key stored on the activity.
 */
package app.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.galrano.android.LoginActivity;
import com.galrano.android.MainActivity;

public final class LoginRedirectObserver implements Observer {
    public final MainActivity activity;

    public LoginRedirectObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) ((Event) obj).consume();
        // A null or false value means no redirect; the event has already been consumed either way.
        if (bool != null && bool.booleanValue()) {
            Intent intent = new Intent(this.activity, LoginActivity.class);
            intent.putExtra("forgetpasswordcode", this.activity.resetCode);
            intent.putExtra("key", this.activity.resetKey);
            intent.putExtra("action", 10);
            // Request code 3000 lets the main activity tell this login result apart when the
            // result comes back.
            this.activity.startActivityForResult(intent, 3000);
        }
    }
}
