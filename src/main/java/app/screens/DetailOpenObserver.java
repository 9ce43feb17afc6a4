package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;
import app.data.model.ContentEntity;
import com.galrano.android.DetailActivity;

final class DetailOpenObserver implements Observer<Event<ContentEntity>>
{

    final ReelFragment fragment;

    DetailOpenObserver(ReelFragment reelFragment) {
        this.fragment = reelFragment;
    }

    public void onChanged(Event<ContentEntity> event) {
        ContentEntity contentEntity = (ContentEntity) event.consume();
        if (contentEntity != null) {
            ReelFragment reelFragment = this.fragment;
            Intent intent = new Intent(reelFragment.activity, DetailActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, if a DetailActivity is already in the
            // task, the activities above it are cleared instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("contentEntity", contentEntity);
            reelFragment.startActivity(intent);
        }
    }
}
