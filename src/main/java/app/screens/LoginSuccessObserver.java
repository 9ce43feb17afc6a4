/*
 * Reacts to a one-shot Boolean login result: true replaces the login container with HomeFragment
 * through the owning LoginDecisionFragment, while null or false leaves the screen as it is.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;
import app.callback.HomeFragment;

public final class LoginSuccessObserver implements Observer {
    @Override
    public void onChanged ( Object changed ) {
        Event event = ( Event ) changed;
        Boolean success = ( Boolean ) event.consume ( );
        if ( success != null ) {
            boolean succeeded = success.booleanValue ( );
            if ( succeeded ) {
                // Goes through replaceFragment, so Back returns to the login screen.
                this.fragment.replaceFragment ( new HomeFragment ( ) );
            }
        }
    }

    public LoginSuccessObserver ( LoginDecisionFragment fragm ) {
        this.fragment = fragm;
    }

    public final LoginDecisionFragment fragment;

}
