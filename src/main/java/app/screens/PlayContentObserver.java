/*
 * Handles a play request whose Event carries a season index. It reads the current ContentEntity
 * from the fragment's view model and stores the index on the fragment. It then either shows an
 * AgeRestrictionDialog or starts the player.
 */
package app.screens;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.callback.Event;
import app.data.model.ContentEntity;

public final class PlayContentObserver implements Observer {
    public final MovieDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        // The entity is read before the event is consumed and must already be loaded, because its
        // ageGroup is dereferenced below.
        ContentEntity contentEntity = this.fragment.viewModel3.contentData.getValue();
        Integer seasonIndex = (Integer) event.consume();
        if (seasonIndex == null) {
            return;
        }
        Log.d("playContent", String.valueOf(contentEntity));
        // The index is stored before the age check, even when the dialog is shown instead.
        this.fragment.seasonIndex = seasonIndex;
        // An age group starting with "18" gets the dialog, which receives the entity under
        // "contentEntity", unless the fragment is fullscreen. For example, "18+" shows the dialog
        // when not fullscreen, while "16+" plays directly.
        if (contentEntity.ageGroup.startsWith("18") && !this.fragment.isFullscreen) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("contentEntity", contentEntity);
            AgeRestrictionDialog ageRestrictionDialog = new AgeRestrictionDialog();
            ageRestrictionDialog.setArguments(bundle);
            ageRestrictionDialog.show(this.fragment.activity.getSupportFragmentManager(), AgeRestrictionDialog.class.getSimpleName());
        } else if (seasonIndex != null) {
            // Any exception from building or starting the player intent is printed and swallowed,
            // so a failed launch leaves the screen unchanged.
            try {
                MovieDetailsFragment movieDetailsFragment = this.fragment;
                movieDetailsFragment.startActivity(MovieDetailsFragment.createPlayerIntent(movieDetailsFragment, seasonIndex.intValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PlayContentObserver(MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
