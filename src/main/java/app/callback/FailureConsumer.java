package app.callback;

import app.viewmodel.ProfileViewModel;

import functions.Consumer;

/** Error counterpart of ResultConsumer: kind picks the same target types. */
public final class FailureConsumer implements Consumer {
    // Selects which callback body this instance runs
    public final int kind;
    public final Object target;

    public FailureConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
        ((Throwable) obj).printStackTrace();
        profileViewModel.loading.postValue(Boolean.FALSE);
    }
}
