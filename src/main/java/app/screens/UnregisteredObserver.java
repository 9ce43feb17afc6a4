/*
 * Forwards each consumed message to LoginDecisionFragment.handleLoginEvent with the tag
 * "unregistered", alongside AppLoginObserver's "galrano" tag. Null messages are ignored.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class UnregisteredObserver implements Observer {
    public final LoginDecisionFragment owner;

    public UnregisteredObserver(LoginDecisionFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String message = (String) ((Event) o).consume();
        if (message != null) {
            LoginDecisionFragment.handleLoginEvent(owner, "unregistered", message);
        }
    }
}
