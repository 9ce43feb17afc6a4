/*
 * Observer for the movie list stream that reacts only to errors: it turns off the enclosing
 * HomeViewModel's loading flag and prints the stack trace, and it ignores emitted values and
 * completion.
 */
package app.viewmodel;

public final class CallbackObserver extends om.a_2 {
    public final HomeViewModel.MovieListObserver observer;

    public CallbackObserver(HomeViewModel.MovieListObserver observer) {
        super();
        this.observer = observer;
    }

    @Override
    public final void onError(Throwable e) {
        this.observer.this$0.loading.postValue(Boolean.FALSE);
        e.printStackTrace();
    }

    @Override
    public final void c(Object obj) {
        // emitted results are ignored
    }

    @Override
    public final void a() {
        // nothing to do on completion
    }
}
