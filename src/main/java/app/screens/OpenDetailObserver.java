/*
 * Opens the detail activity for a consumed content entity and logs the opening with its category
 * and title first.
 */
package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;
import app.data.model.ContentEntity;
import helpers.ContentConverters;

import com.galrano.android.DetailActivity;

public final class OpenDetailObserver implements Observer {
    public final MovieDetailsFragment host;

    public OpenDetailObserver(MovieDetailsFragment movieDetailsFragment) {
        this.host = movieDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ContentEntity contentEntity = (ContentEntity) ((Event) obj).consume();
        if (contentEntity == null) {
            return;
        }
        ContentConverters.logContentOpened(this.host.activity, contentEntity.categoryName, contentEntity.title);
        Intent intent = new Intent(this.host.activity, DetailActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, a DetailActivity already in the task is reused and the
        // activities above it are closed, instead of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("contentEntity", contentEntity);
        this.host.startActivity(intent);
    }
}
