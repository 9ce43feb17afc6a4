/*
 * Pops the host activity's fragment back stack whenever a non-null string token is consumed from
 * an event; the token's value is not otherwise used.
 */
package app.screens;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.callback.Event;

public final class BackStackPopObserver implements Observer {
    public final PriceFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String token = (String) ((Event) obj).consume();
        if (token != null) {
            FragmentManager fm = this.fragment.activity.getSupportFragmentManager();
            // popBackStack is asynchronous, so the pop takes effect when the manager next runs
            // pending transactions.
            fm.popBackStack();
        }
    }

    public BackStackPopObserver(PriceFragment fragment) {
        this.fragment = fragment;
    }
}
