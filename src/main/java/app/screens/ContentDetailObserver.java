/*
 * Reacts to a one-shot Event carrying a ContentEntity from the search screen. It records that the
 * content was opened, then starts DetailActivity with the entity as the "contentEntity" extra.
 */
package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;
import app.data.model.ContentEntity;
import util.ContentConverters;

import com.galrano.android.DetailActivity;

public final class ContentDetailObserver implements Observer {
    public final SearchFragment detailFragment;

    @Override
    public final void onChanged(Object obj) {
        Intent intent;
        // consume() yields the entity. A null result means there is nothing to open, so no
        // tracking and no navigation happen.
        ContentEntity contentEntity = (ContentEntity) ((Event) obj).consume();
        if (contentEntity != null) {
            SearchFragment detailFragment = this.detailFragment;
            // Tracking runs before the activity starts and is keyed by the entity's category name
            // and title.
            ContentConverters.trackContentOpen(detailFragment.activity, contentEntity.categoryName, contentEntity.title);

            intent = new Intent(detailFragment.activity, DetailActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing DetailActivity in the task
            // is reused and the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("contentEntity", contentEntity);
            detailFragment.startActivity(intent);
        }
    }

    public ContentDetailObserver(SearchFragment detailFragment) {
        this.detailFragment = detailFragment;
    }
}
