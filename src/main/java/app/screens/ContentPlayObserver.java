/*
 * Reacts to a play event on the movie detail screen by playing the trailer directly, or by first
 * showing an age-restriction dialog for adult content.
 */
package app.screens;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.callback.Event;
import app.data.model.ContentEntity;

public final class ContentPlayObserver implements Observer {
    public final MovieDetailsFragment host;

    public ContentPlayObserver(MovieDetailsFragment movieDetailsFragment) {
        this.host = movieDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        // A handled event, delivered again to a new view's observer, opens nothing.
        if (event.consume() == null) return;
        ContentEntity value = this.host.viewModel3.selectedContent.getValue();
        // A null selected content would throw here. An age group starting with "18" (for example
        // "18+") shows the dialog unless the screen is fullscreen, while "13+" goes straight to
        // the trailer.
        if (!value.ageGroup.startsWith("18") || this.host.isFullscreen) {
            MovieDetailsFragment.startTrailerPlayer(this.host);
            return;
        }
        Bundle bundle = new Bundle();
        // The dialog gets the content and a trailer flag, so it knows this request came from the
        // trailer path.
        bundle.putSerializable("contentEntity", value);
        bundle.putBoolean("trailer", true);
        AgeRestrictionDialog ageRestrictionDialog = new AgeRestrictionDialog();
        ageRestrictionDialog.setArguments(bundle);
        ageRestrictionDialog.show(this.host.activity.getSupportFragmentManager(), AgeRestrictionDialog.class.getSimpleName());
    }
}
