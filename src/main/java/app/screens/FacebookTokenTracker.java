package app.screens;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

/**
 * Follows Facebook access token changes while the login screen's view exists. A new token goes to
 * FacebookMeRequest, which reads the Graph "me" fields and starts the "facebook" social login.
 */
public final class FacebookTokenTracker extends AccessTokenTracker {
    public final LoginDecisionFragment owner;
    /** The screen's token callback: the tracker hands each new token on to it. */
    public final FacebookMeRequest meRequest;

    public FacebookTokenTracker(LoginDecisionFragment owner) {
        this.owner = owner;
        this.meRequest = new FacebookMeRequest(owner);
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        meRequest.onTokenReady(currentAccessToken);
    }
}
