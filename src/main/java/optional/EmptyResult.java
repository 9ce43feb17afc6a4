package optional;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import reactive.OptionalResult;

/** RxJava 2's MaybeEmpty under the name the app uses: every subscriber gets Maybe.empty(). */
public final class EmptyResult extends OptionalResult<Object> {
    public static final EmptyResult INSTANCE = new EmptyResult();

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.empty().subscribe(observer);
    }
}
