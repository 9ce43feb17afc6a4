package app.viewmodel;

import functions.Consumer;

public final class ErrorConsumer2 implements Consumer{
    public final PriceListObserver owner;

    public ErrorConsumer2(final PriceListObserver PriceListObserver){
        owner = PriceListObserver;
    }
    @Override
    public final void accept(Object o) throws Exception {
         // Reports the error first, then releases pendingDisposable through disposeSafely.
         owner.handleError((Throwable) o);
         owner.disposeSafely(owner.pendingDisposable);
    }
}
