/*
 * Hands every result code and Intent the registry delivers to the manager's onActivityResult along
 * with the stored login callback, and always returns true, reporting the result as handled.
 */
package app.ui2;

import android.content.Intent;

import app.screens.LoginScreen;
import app.support.CallbackRegistry;
import auth.LoginCallback;

public final class ResultForwarder implements CallbackRegistry.ResultCallback {
    public final LoginCallback callback;
    public final LoginManager manager;

    @Override
    public final boolean handleResult(int i, Intent intent) {
        this.manager.onActivityResult(i, intent, this.callback);
        return true;
    }

    public ResultForwarder(LoginManager manager, LoginScreen.Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
