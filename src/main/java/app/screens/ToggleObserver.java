/*
 * When the observed one-shot Event yields true, asks the MovieDetailsFragment to refreshDetails;
 * null or false leaves the details unchanged.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class ToggleObserver implements Observer {

    @Override
    public void onChanged(Object object) {
        Event event = (Event) object;
        Boolean event1 = (Boolean) event.consume();
        if (event1 != null && event1.booleanValue()) {
            this.fragment.refreshDetails();
        }

    }

    public ToggleObserver(MovieDetailsFragment movieDetailsFragment) {
        this.fragment = movieDetailsFragment;
    }

    public final MovieDetailsFragment fragment;


}
