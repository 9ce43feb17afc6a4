/*
 * Opens HomeFragment's more screen when a consumed Boolean event is true. False or null values do
 * nothing, and every emitted value must be an Event.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class DialogCancelObserver implements Observer {
    public final HomeFragment owner;

    public DialogCancelObserver(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object event) {
        Boolean type = ((Event<Boolean>) event).consume();
        if (type != null && type.booleanValue()) {
            owner.openMoreScreen();
        }
    }
}
