package app.viewmodel;

/** Error path of the reel details request: clears loading and reports the error. */
public final class ReelInfoErrorConsumer implements vl.c_2 {
    public final ProfileViewModel owner;

    public ReelInfoErrorConsumer(ProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        owner.isLoading.postValue(Boolean.FALSE);
        owner.handleError((Throwable) obj);
    }
}
