/*
 * Starts playback from an AgeRestrictionDialog. For a trailer it posts a TRUE flag event,
 * otherwise an event holding the content's id, and either way it then dismisses the dialog.
 */
package app.screens;

import android.view.View;

import app.callback.Event;

public final class PlayerClickListener implements View.OnClickListener {
    public final AgeRestrictionDialog owner;

    public PlayerClickListener(AgeRestrictionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (owner.trailer) {
            owner.viewModel.flagLiveData.setValue(new Event<>(Boolean.TRUE));
        } else {
            owner.viewModel.nameLiveData.setValue(new Event<>(owner.content.id));
        }
        owner.dismiss();
    }
}
