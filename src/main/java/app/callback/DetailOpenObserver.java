/*
 * Opens the detail screen when the fragment's view model posts a content event. onChanged takes
 * the entity out of the event, logs the open with its category and title, and starts the detail
 * activity with the entity in the "contentEntity" extra.
 */
package app.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.galrano.android.DetailActivity;

import app.screens.BaseFragment;
import app.data.model.ContentEntity;
import tracking.ContentConverters;

public final class DetailOpenObserver implements Observer {
    public final MoreEpisodeFragment fragment;

    public DetailOpenObserver(MoreEpisodeFragment moreEpisodeFragment) {
        this.fragment = moreEpisodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ContentEntity contentEntity = (ContentEntity) ((Event) obj).consume();
        // A null from consume means there is nothing to open, so no log entry is written and no
        // navigation happens.
        if (contentEntity == null) {
            return;
        }
        BaseFragment baseFragment = this.fragment;
        ContentConverters.logContentOpen(baseFragment.activity, contentEntity.categoryName, contentEntity.title);
        Intent intent = new Intent(this.fragment.activity, DetailActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing detail screen
        // are cleared rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("contentEntity", contentEntity);
        this.fragment.startActivity(intent);
    }
}
