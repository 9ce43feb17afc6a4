/*
 * Logs a Firebase Analytics "view_search_results" event with the term under "search_term" whenever
 * the event holds a term. A null term logs nothing.
 */
package app.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class SearchAnalyticsObserver implements androidx.lifecycle.Observer<app.callback.Event<String>>
{
    public final SearchFragment fragment;

    public SearchAnalyticsObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(app.callback.Event<java.lang.String> event)
    {
        final String term = event.consume();
        if (term == null)
        {
            return;
        }
        AppCompatActivity activity = fragment.activity;
        Bundle bundle = app.util.BundleBuilder.bundleOf("search_term", term);
        // Uses the fragment's activity field, so the fragment must still be attached.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        instance.logEvent("view_search_results", bundle);
    }
}
