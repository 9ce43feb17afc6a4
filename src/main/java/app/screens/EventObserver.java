package app.screens;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.callback.Event;

/** Shows each not yet consumed message of ReelFragment's view model as a toast. */
final class EventObserver implements Observer<Event<String>> {
    final ReelFragment fragment;

    EventObserver(ReelFragment reelFragment) {
        this.fragment = reelFragment;
    }

    @Override
    public void onChanged(Event<String> event) {
        String message = (String) event.consume();
        if (message != null) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
