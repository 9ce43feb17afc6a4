/*
 * Launches the system speech recogniser through the search fragment's activity-result launcher
 * whenever a consumed event carries true.
 */
package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class SpeechRecognizeObserver implements Observer {
    public final SearchFragment host;

    public SpeechRecognizeObserver(SearchFragment searchFragment) {
        this.host = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) ((Event) obj).consume();
        if (bool != null && bool.booleanValue()) {
            int defaultIndex = SearchFragment.DEFAULT_INDEX;
            this.host.getClass();
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            // The free-form language model suits open search phrases rather than fixed commands.
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            this.host.launcher.launch(intent);
        }
    }
}
