/*
 * Starts the player for the fragment's current seasonIndex when the event carries a non-empty
 * voucher string. A null or empty voucher does nothing, and the fragment's isFullscreen flag
 * records whether the launch went through.
 */
package app.screens;

import android.content.Intent;
import android.util.Log;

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
        if (voucher == null || voucher.length() <= 0)
        {
            return;
        }
        // Set before the launch, and cleared again if the player fails to start. Such failures
        // are logged.
        activity.isFullscreen = true;
        try
        {
            // The voucher text is not passed on, and only seasonIndex decides what plays.
            Intent intent = MovieDetailsFragment.createPlayerIntent(activity, activity.seasonIndex);
            activity.startActivity(intent);
        }
        catch (Exception e)
        {
            activity.isFullscreen = false;
            Log.e("PendingNavigationObserver", "Failed to start player", e);
        }
    }
}
