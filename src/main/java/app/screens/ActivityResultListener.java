/*
 * Receives the results of activities launched by MoreFragment's loginLauncher and schedules a
 * profile refresh on that fragment's handler.
 */
package app.screens;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultListener implements ActivityResultCallback<ActivityResult>
{

    public final MoreFragment fragment;

    public ActivityResultListener(MoreFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result)
    {
        // Runs for every result, whatever its result code, after a 500 ms delay.
        fragment.handler.postDelayed(new RefreshRunnable(this), 500);
    }
}
