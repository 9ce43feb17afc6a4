package ql;

import io.reactivex.Single;

/** RxJava 2's Single under the short name the app uses. */
public abstract class p_2<T> extends Single<T> {

    /** Single.just. */
    public static <T> Single<T> d(T item) {
        return Single.just(item);
    }
}
