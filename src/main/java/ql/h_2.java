package ql;

import io.reactivex.Maybe;

/** RxJava 2's Maybe under the short name the app uses. */
public abstract class h_2<T> extends Maybe<T> {

    /** Maybe.just. */
    public static <T> Maybe<T> d(T item) {
        return Maybe.just(item);
    }
}
