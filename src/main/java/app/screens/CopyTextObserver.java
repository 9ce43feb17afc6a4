/*
 * Puts copied text on the clipboard. Each non-null String taken from the event goes in as plain
 * text labelled "Copied Text", and a fresh ClipChangedListener is then registered on that
 * clipboard. At most one listener is registered at a time.
 */
package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class CopyTextObserver implements Observer {
    public final ReferFragment owner;
    /**
     * Set together with registeredListener, so it is non-null whenever a listener is registered.
     * release() relies on that.
     */
    private ClipboardManager registeredClipboard;
    private ClipChangedListener registeredListener;

    public CopyTextObserver(ReferFragment owner) {
        this.owner = owner;
    }

    /** Removes the listener the last copy added; the screen calls it when its view goes. */
    public final void release() {
        if (registeredListener != null) {
            registeredClipboard.removePrimaryClipChangedListener(registeredListener);
            registeredListener = null;
        }
    }

    @Override
    public final void onChanged(final Object event) {
        // Events whose consume() returns null are skipped, and the clipboard and the listener stay
        // as they were.
        String text = ((Event<String>) event).consume();
        if (text != null) {
            ClipboardManager clipboard = (ClipboardManager) owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            // Each copy replaces the listener that toasts on later clipboard changes.
            release();
            registeredListener = new ClipChangedListener(this);
            registeredClipboard = clipboard;
            clipboard.addPrimaryClipChangedListener(registeredListener);
        }
    }
}
