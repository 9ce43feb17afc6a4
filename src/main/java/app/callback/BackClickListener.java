/*
 * Makes a click on whichever view it is attached to act like the back action of the upcoming
 * player activity.
 */
package app.callback;

import android.view.View;

public final class BackClickListener implements android.view.View.OnClickListener {
    public final com.galrano.android.UpcomingPlayerActivity activity;
    public BackClickListener(final com.galrano.android.UpcomingPlayerActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
