package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class CopyTextObserver implements Observer {
    public final ReferFragment owner;

    public CopyTextObserver(ReferFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object event) {
        String text = ((Event<String>) event).consume();
        // Null text copies nothing.
        if (text != null) {
            ClipboardManager clipboard = (ClipboardManager) owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            // Each copy registers a new listener that toasts on later clipboard changes.
            clipboard.addPrimaryClipChangedListener(new ClipChangedListener(this));
        }
    }
}
