package xl;

import io.reactivex.internal.functions.Functions;

/** RxJava 2's internal Functions helpers under the short name the app uses. */
public final class a_2 {
    private a_2() {
    }

    /** The type of e: a consumer of the error a subscriber is given. */
    public interface i_2 extends io.reactivex.functions.Consumer<Throwable> {
    }

    /**
     * Functions.ON_ERROR_MISSING: the onError that Flowable.subscribe(onNext) passes, which hands
     * the error to RxJavaPlugins as an OnErrorNotImplementedException.
     */
    public static final i_2 e = error -> Functions.ON_ERROR_MISSING.accept(error);
}
