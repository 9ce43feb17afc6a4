package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

/**
 * Starts the trailer player whenever a consumed event carries true, without the age-group check
 * that ContentPlayObserver applies.
 */
public final class ShowStaticObserver implements Observer {
    public final MovieDetailsFragment host;

    public ShowStaticObserver(MovieDetailsFragment movieDetailsFragment) {
        this.host = movieDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) ((Event) obj).consume();
        if (bool != null && bool.booleanValue()) {
            MovieDetailsFragment.startTrailerPlayer(this.host);
        }
    }
}
