/*
 * Consumes each Boolean event and discards it. Reading booleanValue has no effect, so nothing
 * reacts to the event.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class NoOpBooleanObserver implements Observer {
    @Override
    public final void onChanged(final Object event) {
        Boolean type = ((Event<Boolean>) event).consume();
        if (type != null) {
            type.booleanValue();
        }
    }
}
