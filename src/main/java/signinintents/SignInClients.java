package signinintents;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Makes Google sign-in intents through Play services' public GoogleSignInClient. */
public final class SignInClients {

    /** Logs the sign-in intent steps. */
    public static final Logger logger = new Logger();

    private SignInClients() {
    }

    /** The sign-in intent for the given options. */
    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        return GoogleSignIn.getClient(context, options).getSignInIntent();
    }

    /** Writes a message to the debug log. */
    public static final class Logger {
        public void log(String message) {
            Log.d("SignInClients", message);
        }
    }
}
