package signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

/**
 * The app's Google sign-in client: holds Play services' GoogleSignInClient for the given options
 * and hands each call on to it.
 */
public class GoogleSignInHelper {

    public final Context context;
    public final GoogleSignInOptions options;
    public final GoogleSignInClient client;

    public GoogleSignInHelper(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
        this.client = GoogleSignIn.getClient(context, options);
    }

    public Context getApplicationContext() {
        return context;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    /**
     * The sign-in mode, as an index into SignInSwitchMap.values: always 2, the mode that leaves
     * the intent from getSignInIntent as the library made it.
     */
    public int getSignInMode() {
        return 2;
    }

    public Intent getSignInIntent() {
        return client.getSignInIntent();
    }

    public Task<Void> signOut() {
        return client.signOut();
    }
}
