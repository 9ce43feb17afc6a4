/*
 * Opens HomeFragment's login screen when a consumed Boolean event is true. False and null values
 * are ignored, and every emitted value must be an Event.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class DialogDismissObserver implements Observer {
    public final HomeFragment owner;

    public DialogDismissObserver(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object event) {
        Boolean type = ((Event<Boolean>) event).consume();
        if (type != null && type.booleanValue()) {
            owner.openLoginScreen();
        }
    }
}
