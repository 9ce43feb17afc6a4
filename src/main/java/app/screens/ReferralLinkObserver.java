/*
 * Turns a referral code event from ReferFragment into a store listing link and publishes it to the
 * fragment's view model, as the query text and as an Event on linkLive.
 */
package app.screens;

import android.net.Uri;
import androidx.lifecycle.Observer;

import app.callback.Event;
import fi.StringFormatter;

final class ReferralLinkObserver implements Observer<Event<String>>
{

    final ReferFragment fragment;

    ReferralLinkObserver(ReferFragment referFragment) {
        this.fragment = referFragment;
    }

    public void onChanged(Event<String> event) {
        String str = (String) event.consume();
        if (str != null) {
            // The code is URI-encoded so spaces or ampersands cannot break the query; for example
            // "ab c" becomes "ab%20c" in both the source and content values.
            String link = StringFormatter.format("https://play.google.com/store/apps/details?id=com.movieapp.android.pro","&referrer=utm_source%3D",Uri.encode(str),"%26utm_medium%3Dorganic%26utm_term%3Drefer%26utm_content%3D",Uri.encode(str));
            // The link shows in the screen's field, where its copy and share buttons read it.
            fragment.viewModel5.query.set(link);
            fragment.viewModel5.linkLive.setValue(new Event<>(link));
        }
    }
}
