/*
 * Error callback for a ProfileViewModel request; the value is cast to Throwable, so any other
 * object fails with ClassCastException before likeDisposable is released.
 */
package app.viewmodel;

import functions.Consumer;

public final class ErrorConsumer2 implements Consumer{
    public final ProfileViewModel owner;

    public ErrorConsumer2(final ProfileViewModel PriceListObserver){
        owner = PriceListObserver;
    }
    @Override
    public final void accept(Object o) throws Exception {
         // Clears loading, reports the error, then releases likeDisposable through disposeSafely.
         owner.loadingLiveData.postValue(Boolean.FALSE);
         owner.handleError((Throwable) o);
         owner.disposeSafely(owner.likeDisposable);
    }
}
