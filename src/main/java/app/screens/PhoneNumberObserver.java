/*
 * Moves the login flow to HomeFragment once a phone number arrives. The consumed string is put
 * into a new argument Bundle under "userPhoneNumber", and the fragment is handed to
 * LoginDecisionFragment.showFragment. A null value from consume() shows nothing.
 */
package app.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.callback.Event;
import app.callback.HomeFragment;

public final class PhoneNumberObserver implements Observer {
    public final LoginDecisionFragment loginFragment;

    public PhoneNumberObserver(LoginDecisionFragment fragment) {
        loginFragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String phoneNumber = (String) ((Event) o).consume();
        if (phoneNumber != null) {

            Fragment fragment = new HomeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userPhoneNumber", phoneNumber);
            fragment.setArguments(bundle);
            loginFragment.showFragment(fragment);
        }
    }
}
