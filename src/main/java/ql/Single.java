package ql;

import org.reactivestreams.Publisher;

/** RxJava 2's Flowable, as the app names it where it only subscribes to it; ql.d_2 implements it. */
public interface Single<T> extends Publisher<T> {
}
