package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;

/**
 * Observes the finished referral link of ReferFragment's view model (the link ReferralLinkObserver
 * asked for) and offers a link that has not been consumed yet to the share chooser.
 */
final class LinkObserver implements Observer<Event<String>> {
    final ReferFragment fragment;

    LinkObserver(ReferFragment referFragment) {
        this.fragment = referFragment;
    }

    @Override
    public void onChanged(Event<String> event) {
        String link = (String) event.consume();
        if (link != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, link);
            fragment.startActivity(Intent.createChooser(intent, "Share Link"));
        }
    }
}
