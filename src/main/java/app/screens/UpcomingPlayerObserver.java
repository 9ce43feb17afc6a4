/*
 * Opens UpcomingPlayerActivity at the consumed position and passes it the whole upcoming list from
 * itemsViewModel.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.galrano.android.UpcomingPlayerActivity;

import java.util.ArrayList;

public final class UpcomingPlayerObserver implements Observer {
    public final UpcomingFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Integer position = (Integer) ((Event) obj).consume();
        if (position != null) {
            Intent playerIntent = new Intent(this.fragment.activity, (Class<?>) UpcomingPlayerActivity.class);
            Bundle b2 = new Bundle();
            // The cast needs itemsLive to hold an ArrayList. The key here is upcomingList, while
            // DownloadFragment uses downloadList for the same activity.
            b2.putSerializable("upcomingList", (ArrayList) this.fragment.itemsViewModel.itemsLive.getValue());
            b2.putInt("index", position.intValue());
            playerIntent.putExtras(b2);
            this.fragment.startActivity(playerIntent);
        }
    }

    public UpcomingPlayerObserver(UpcomingFragment fragment) {
        this.fragment = fragment;
    }
}
