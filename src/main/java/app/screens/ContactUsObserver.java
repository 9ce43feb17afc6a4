/*
 * Opens a fixed contact web page from the price screen when a consumed event carries true; null or
 * false does nothing.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.callback.Event;

public final class ContactUsObserver implements Observer {
    public final PriceFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean value = (Boolean) ((Event) obj).consume();
        if (value != null && value.booleanValue()) {
            Fragment fragment = this.fragment;
            // An implicit VIEW intent, so the system picks whichever app handles the link.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://vendor.example/contactus"));
            fragment.startActivity(intent);
        }
    }

    public ContactUsObserver(PriceFragment fragment) {
        this.fragment = fragment;
    }
}
