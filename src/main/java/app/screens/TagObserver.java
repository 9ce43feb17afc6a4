/*
 * Consumes events for LoginDecisionFragment. A true value is taken from the event, but nothing on
 * the fragment is called beyond getClass, so no screen change follows.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class TagObserver implements Observer {
    public final LoginDecisionFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean flag = (Boolean) ((Event) obj).consume();
        if (flag != null && flag.booleanValue()) {
            LoginDecisionFragment fragment = this.owner;
            int i = LoginDecisionFragment.DEFAULT_INDEX;
            fragment.getClass();
        }
    }

    public TagObserver(LoginDecisionFragment fragment) {
        this.owner = fragment;
    }
}
