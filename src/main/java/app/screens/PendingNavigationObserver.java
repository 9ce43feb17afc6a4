package app.screens;

import android.content.Intent;

public final class PendingNavigationObserver implements androidx.lifecycle.Observer<app.callback.Event<java.lang.String>>
{
    public final MovieDetailsFragment activity;

    public PendingNavigationObserver(MovieDetailsFragment activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(app.callback.Event<java.lang.String> event)
    {
        final String voucher = event.consume();
        // Null or empty vouchers are ignored.
        if (voucher == null || voucher.length() <= 0)
        {
            return;
        }
        // Set before the launch, so it stays true even if the player fails to start. Such failures
        // are swallowed silently.
        activity.isFullscreen = true;
        try
        {
            // Uses the fragment's current seasonIndex, not the voucher value.
            Intent intent = MovieDetailsFragment.createPlayerIntent(activity, activity.seasonIndex);
            activity.startActivity(intent);
        }
        catch (Exception ignored)
        {
        }
    }
}
