package ql;

import io.reactivex.FlowableEmitter;

/** RxJava 2's FlowableEmitter under the short name the app uses, with the short names of its calls. */
public interface e_2<T> extends FlowableEmitter<T> {

    /** FlowableEmitter.onNext. */
    default void c(T value) {
        onNext(value);
    }

    /** FlowableEmitter.onComplete. */
    default void a() {
        onComplete();
    }
}
