package app.viewmodel;

/** Receives the details of the reel that is ready to play: clears loading and posts them to reelDetailLiveData. */
public final class ReelInfoConsumer implements vl.c_2 {
    public final ProfileViewModel owner;

    public ReelInfoConsumer(ProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        owner.isLoading.postValue(Boolean.FALSE);
        owner.reelDetailLiveData.postValue(obj);
    }
}
