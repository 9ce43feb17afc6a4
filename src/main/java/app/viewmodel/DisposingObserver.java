/*
 * Releases the owning DownloadViewModel's subscription from each of its three callbacks, a, c and
 * onError. Each callback calls dispose only when the field is non-null and f() returns false. c
 * first casts its argument to ResultWrapper, so any other type throws ClassCastException. onError
 * also clears the loading flag and prints the throwable.
 */
package app.viewmodel;

import app.callback.ResultWrapper;

public final class DisposingObserver extends om.a_2 {

    public final DownloadViewModel.CategoryHandler handler;

    @Override
    public final void a() {
        om.a_2 subscription = this.handler.owner.subscription;
        if (subscription != null && !subscription.f()) {
            subscription.dispose();
        }
    }

    @Override
    public final void c(Object obj) {
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        om.a_2 subscription = this.handler.owner.subscription;
        if (subscription != null && !subscription.f()) {
            subscription.dispose();
        }
    }

    public DisposingObserver(DownloadViewModel.CategoryHandler categoryHandler) {
        this.handler = categoryHandler;
    }

    @Override
    public final void onError(Throwable throwable) {
        om.a_2 subscription = this.handler.owner.subscription;
        if (subscription != null && !subscription.f()) {
            subscription.dispose();
        }
        // postValue, so the loading flag is cleared even when the error arrives off the main
        // thread.
        this.handler.owner.loading.postValue(Boolean.FALSE);
        throwable.printStackTrace();
    }
}
