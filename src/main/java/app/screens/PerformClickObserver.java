/*
 * When a consumed event is true, simulates a click on the login button held by
 * LoginDecisionFragment, running whatever click handling that button has.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class PerformClickObserver implements Observer {
    public final LoginDecisionFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean performClick = (Boolean) ((Event) obj).consume();
        if (performClick != null && performClick.booleanValue()) {
            this.owner.facebookLoginButton.performClick();
        }
    }

    public PerformClickObserver(LoginDecisionFragment fragment) {
        this.owner = fragment;
    }
}
