/*
 * Forwards each consumed login message to LoginDecisionFragment.handleLoginEvent with the fixed
 * tag "galrano". A null result from consume() is dropped, so nothing is forwarded.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class AppLoginObserver implements Observer {
    public final LoginDecisionFragment owner;

    public AppLoginObserver(LoginDecisionFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String message = (String) ((Event) o).consume();
        if (message != null) {
            LoginDecisionFragment.handleLoginEvent(owner, "galrano", message);
        }
    }
}
