/*
 * Logs a Firebase "search" event with the consumed query string as the search term; a null value
 * logs nothing.
 */
package app.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.callback.Event;
import util.BundleBuilder;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class SearchAnalyticsObserver2 implements Observer {
    public final SearchFragment host;

    public SearchAnalyticsObserver2(SearchFragment searchFragment) {
        this.host = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) ((Event) obj).consume();
        if (str != null) {
            AppCompatActivity appCompatActivity = this.host.activity;
            Bundle d2 = BundleBuilder.of("search_term", str);
            FirebaseAnalytics.getInstance(appCompatActivity).logEvent("search", d2);
        }
    }
}
