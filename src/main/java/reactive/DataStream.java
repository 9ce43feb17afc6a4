package reactive;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** RxJava 2's Flowable, as the app names it where it subscribes to it; ql.d_2 implements it. */
public interface DataStream<T> extends Publisher<T> {

    /** Flowable.subscribeWith. */
    <E extends Subscriber<? super T>> E subscribeWith(E subscriber);
}
