/*
 * On a true event, builds a sign-in intent from the fragment's GoogleSignInHelper and launches it
 * with the fragment's activityResultLauncher, so the outcome returns through that launcher's
 * callback. The helper's sign-in mode picks one of three intent variants, all made by
 * SignInClients.createSignInIntent.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import signin.GoogleSignInHelper;
import signin.SignInSwitchMap;

import signinintents.SignInClients;

public final class GoogleSignInObserver implements Observer {
    public final LoginDecisionFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Intent intent;
        Boolean authenticate = (Boolean) ((Event) obj).consume();
        if (authenticate != null && authenticate.booleanValue()) {
            LoginDecisionFragment fragment = this.owner;
            GoogleSignInHelper helper = fragment.googleSignInHelper;
            Context context = helper.getApplicationContext();
            // getSignInMode() is treated as 1-based: mode 1 reads values[0]. Case 1 sets the
            // APPAUTH_SIGN_IN action, case 2 leaves the intent as created, and any other value
            // gets the NO_IMPL action.
            switch (SignInSwitchMap.values[helper.getSignInMode() - 1]) {
                case 1: {
                    GoogleSignInOptions options = helper.getApiOptions();
                    SignInClients.logger.log("getFallbackSignInIntent()");
                    intent = SignInClients.createSignInIntent(context, options);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
                case 2:
                    intent = SignInClients.createSignInIntent(context, helper.getApiOptions());
                    break;
                default: {
                    GoogleSignInOptions options2 = helper.getApiOptions();
                    SignInClients.logger.log("getNoImplementationSignInIntent()");
                    intent = SignInClients.createSignInIntent(context, options2);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
            }
            // Every branch assigns intent, so launch always receives one.
            fragment.activityResultLauncher.launch(intent);
        }
    }

    public GoogleSignInObserver(LoginDecisionFragment fragment) {
        this.owner = fragment;
    }
}
