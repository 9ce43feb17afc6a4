package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

/**
 * Observer that drains string events and does nothing else with their content.
 */
public final class NoOpStringObserver implements Observer {
    public NoOpStringObserver() {
    }

    @Override
    public final void onChanged(Object o) {
        // The event is consumed so it is not delivered again; its value is not shown.
        String message = (String) ((Event) o).consume();
    }
}
