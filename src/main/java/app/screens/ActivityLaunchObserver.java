/*
 * Reacts to an episode id event from MovieDetailsFragment by building the player intent for that
 * id and starting it from the fragment, printing any exception instead of rethrowing it.
 */
package app.screens;

import android.content.Intent;

import app.callback.Event;

public final class ActivityLaunchObserver implements androidx.lifecycle.Observer<Event<Integer>>
{
    public final MovieDetailsFragment activity;

    public ActivityLaunchObserver(MovieDetailsFragment activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(app.callback.Event<java.lang.Integer> event)
    {
        final Integer episodeId = event.consume();
        // A null id means no intent is built and nothing is started.
        if (episodeId == null)
        {
            return;
        }
        try
        {
            Intent intent = MovieDetailsFragment.createPlayerIntent(activity, episodeId);
            activity.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
