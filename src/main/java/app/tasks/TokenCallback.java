package app.tasks;

import com.facebook.AccessToken;

/** Receives a Facebook access token once it is available. */
public abstract class TokenCallback {
    public abstract void onTokenReady(AccessToken token);
}
