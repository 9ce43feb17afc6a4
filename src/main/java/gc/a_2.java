package gc;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The app's Google sign-in client (signin.GoogleSignInHelper) under another name. */
public class a_2 extends signin.GoogleSignInHelper {

    public a_2(Context context, GoogleSignInOptions options) {
        super(context, options);
    }
}
