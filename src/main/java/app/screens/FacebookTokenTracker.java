package app.screens;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

/**
 * Follows Facebook access token changes while the login screen's view exists. The screen reads
 * the profile through its login callback, so a change needs nothing more here.
 */
public final class FacebookTokenTracker extends AccessTokenTracker {
    public final LoginDecisionFragment owner;

    public FacebookTokenTracker(LoginDecisionFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
    }
}
