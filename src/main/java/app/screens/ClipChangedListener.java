/*
 * Shows a short "Copy to Clip board" toast whenever the primary clipboard changes, using the
 * activity reached through its CopyTextObserver's ReferFragment.
 */
package app.screens;

import android.content.ClipboardManager;
import android.widget.Toast;

public final class ClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener{
    public final CopyTextObserver owner;

    public ClipChangedListener(CopyTextObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrimaryClipChanged() {
        Toast.makeText(owner.owner.activity, "Copy to Clip board", Toast.LENGTH_SHORT).show();
    }
}
