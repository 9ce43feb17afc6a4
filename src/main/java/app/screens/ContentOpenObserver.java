/*
 * Opens DetailActivity for a ContentEntity emitted by the all-content screen, after recording the
 * open with its category and title. Unlike the search-screen observer, this one adds no intent
 * flags.
 */
package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;
import app.data.model.ContentEntity;
import util.ContentConverters;

import com.galrano.android.DetailActivity;

public final class ContentOpenObserver implements Observer {
    public final AllContentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ContentEntity contentEntity = (ContentEntity) ((Event) obj).consume();
        if (contentEntity != null) {
            ContentConverters.trackContentOpen(this.fragment.activity, contentEntity.categoryName, contentEntity.title);
            Intent intent = new Intent(this.fragment.activity, DetailActivity.class);
            // The entity travels under the "contentEntity" key, the same key the search-screen
            // observer uses for DetailActivity.
            intent.putExtra("contentEntity", contentEntity);
            this.fragment.startActivity(intent);
        }
        }
    public ContentOpenObserver(AllContentFragment allContentFragment) {
        this.fragment = allContentFragment;
    }
}
