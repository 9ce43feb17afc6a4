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
        if (kind == 1) {
            // The home screen's read, handled as ErrorConsumer2's kind 1.
            new ErrorConsumer2(target, 1).accept(obj);
            return;
        }
        ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
        ((Throwable) obj).printStackTrace();
        profileViewModel.loading.postValue(Boolean.FALSE);
    }
}
