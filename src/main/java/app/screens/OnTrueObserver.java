/*
 * Calls fetch() on its FetchScreen owner each time an Event carries Boolean true. A value of
 * false, or a null result from consume(), does nothing.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class OnTrueObserver implements Observer {
    public final FetchScreen owner;

    public OnTrueObserver(FetchScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean shouldFetch = (Boolean) ((Event) o).consume();
        if (shouldFetch != null && shouldFetch) {
            owner.fetch();
        }
    }
}
