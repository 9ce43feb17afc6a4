/*
 * Opens DetailActivity for each content id delivered through an Event. The id is read with
 * consume() and stored in the Intent under "contentId". The activity is started from the owning
 * FavouritesFragment, whose activity field is the Intent's context. A null id starts nothing.
 */
package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;
import com.galrano.android.DetailActivity;

public final class DetailNavigationObserver implements Observer {
    public final FavouritesFragment fragment;

    public DetailNavigationObserver(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String id = (String) ((Event) o).consume();
        if (id != null) {
            Intent intent = new Intent(fragment.activity, DetailActivity.class);
            intent.putExtra("contentId", id);
            fragment.startActivity(intent);
        }
    }
}
