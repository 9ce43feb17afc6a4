/*
 * Opens the host fragment's more screen each time a consumed event carries true; a null or false
 * value does nothing.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class FlagRunObserver implements Observer {
    public final AllContentFragment host;

    public FlagRunObserver(AllContentFragment allContentFragment) {
        this.host = allContentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) ((Event) obj).consume();
        if (bool != null && bool.booleanValue()) {
            this.host.openMoreScreen();
        }
    }
}
