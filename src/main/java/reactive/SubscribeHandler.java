package reactive;

import emitters.CreateSource;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * RxJava 2's FlowableOnSubscribe under the name the app uses: its sources implement
 * subscribe(CreateSource.Emitter), which receives Flowable.create's emitter.
 */
public interface SubscribeHandler<T> extends FlowableOnSubscribe<T> {

    /** FlowableOnSubscribe.subscribe, as the app's sources implement it. */
    void subscribe(CreateSource.Emitter<T> emitter) throws Exception;

    @Override
    default void subscribe(FlowableEmitter<T> emitter) throws Exception {
        subscribe(new bm.c_2.a_2<>(emitter));
    }
}
