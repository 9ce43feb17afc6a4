package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

/**
 * Registered for a Boolean event. No value, including null, leads to any action beyond consuming
 * it.
 */
final class StateObserver implements Observer<Event<Boolean>>
{

    final MyProfileFragment fragment;

    StateObserver(MyProfileFragment myProfileFragment) {
        this.fragment = myProfileFragment;
    }

    public void onChanged(Event<Boolean> event) {
        // Consuming the event is the only effect; neither branch does any further work
        Boolean bool = (Boolean) event.consume();
        if (bool != null && bool.booleanValue()) {
        } else if (bool != null && bool.booleanValue()) {
        }
    }
}
