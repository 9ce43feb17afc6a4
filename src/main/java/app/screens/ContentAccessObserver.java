/*
 * When the event carries a content id, stores true under it in the fragment's cache, the flag
 * AgeGateObserver checks to skip the age dialog. It then builds a player intent with index 0 and
 * starts it, printing any failure.
 */
package app.screens;

import android.content.Intent;

import app.callback.Event;

public final class ContentAccessObserver implements androidx.lifecycle.Observer<Event<String>>
{
    public final AllContentFragment activity;

    public ContentAccessObserver(AllContentFragment activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(app.callback.Event<java.lang.String> event)
    {
        final String content = event.consume();
        if (content == null)
        {
            return;
        }
        activity.cache.put(content, Boolean.TRUE);
        try
        {
            Intent intent = AllContentFragment.buildPlayerIntent(activity, 0);
            activity.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
