package reactive;

import io.reactivex.FlowableEmitter;

/** RxJava 2's FlowableEmitter under the name the app uses, with the names of its calls. */
public interface ResultEmitter<T> extends FlowableEmitter<T> {

    /** FlowableEmitter.onNext. */
    default void emit(T value) {
        onNext(value);
    }

    /** FlowableEmitter.onComplete. */
    default void complete() {
        onComplete();
    }
}
