/*
 * Opens the login screen from ReelFragment when a consumed event holds true; false or null values
 * do nothing.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.callback.Event;
import com.galrano.android.LoginActivity;

final class LoginObserver implements Observer<Event<Boolean>>
{

    final ReelFragment fragment;

    LoginObserver(ReelFragment reelFragment) {
        this.fragment = reelFragment;
    }

    public void onChanged(Event<Boolean> event) {
        Boolean bool = (Boolean) event.consume();
        if (bool != null && bool.booleanValue()) {
            ReelFragment reelFragment = this.fragment;
            Bundle bundle = new Bundle();
            Intent intent = new Intent(reelFragment.getContext(), LoginActivity.class);
            intent.putExtra("action", 7);
            intent.putExtras(bundle);
            // The host activity starts it on the fragment's behalf with request code 4000, so the
            // result is delivered back to ReelFragment under that code.
            reelFragment.activity.startActivityFromFragment(reelFragment, intent, 4000);
        }
    }
}
