/*
 * DownloadFragment uses this for resultLive: a consumed true calls the fragment's openLoginScreen,
 * and false or null does nothing.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class ReloadObserver implements Observer {
    public final DownloadFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean flag = (Boolean) ((Event) obj).consume();
        if (flag != null && flag.booleanValue()) {
            this.owner.openLoginScreen();
        }
    }

    public ReloadObserver(DownloadFragment fragment) {
        this.owner = fragment;
    }
}
