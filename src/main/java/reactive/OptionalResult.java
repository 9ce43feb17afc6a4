package reactive;

import io.reactivex.Maybe;

/** RxJava 2's Maybe under the name the app uses. */
public abstract class OptionalResult<T> extends Maybe<T> {
}
