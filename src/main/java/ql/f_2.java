package ql;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * RxJava 2's FlowableOnSubscribe under the short name the app uses: the app's sources implement
 * a(emitter), which receives Flowable.create's emitter under the name bm.c_2.a_2.
 */
public interface f_2<T> extends FlowableOnSubscribe<T> {

    /** FlowableOnSubscribe.subscribe, as the app's sources implement it. */
    void a(bm.c_2.a_2<T> emitter) throws Exception;

    @Override
    default void subscribe(FlowableEmitter<T> emitter) throws Exception {
        a(new bm.c_2.a_2<>(emitter));
    }
}
