package app.callback;

import app.viewmodel.ProfileViewModel;

import functions.Consumer;

import java.util.List;

/**
 * Success consumer of a list request; kind picks the target type (4: ProfileViewModel, whose reels
 * receive the list; 1: HomeViewModel, as StateConsumer's kind 1).
 */
public final class ResultConsumer implements Consumer {
    // Selects which callback body this instance runs
    public final int kind;
    public final Object target;

    public ResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 1) {
            // The home screen's read that PosterMapper starts, handled as StateConsumer's kind 1.
            new StateConsumer(target, 1).accept(obj);
            return;
        }
        ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
        profileViewModel.reels.postValue((List) obj);
        profileViewModel.loading.postValue(Boolean.FALSE);
    }
}
