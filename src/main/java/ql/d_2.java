package ql;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscriber;

/**
 * RxJava 2's Flowable under the short name the app uses. The app's Flowables (bm.c_2, bm.q_2 and
 * their other names) extend it, and it stands for the other names the app gives Flowable.
 */
public abstract class d_2<T> extends Flowable<T>
        implements rx.Single<T>, rx.core.Single<T>, ql.Single<T>, reactive.Single<T>, app.reactive.Single<T>,
        reactive.SingleResult<T>, reactive.DataStream<T> {

    /** Flowable.bufferSize(). */
    public static final int a = Flowable.bufferSize();

    /** Flowable.subscribe(onNext). */
    public final Disposable a(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** Flowable.subscribe(Subscriber). */
    public final void a(Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }

    /** Flowable.subscribe(FlowableSubscriber). */
    public final void d(FlowableSubscriber<? super T> subscriber) {
        subscribe(subscriber);
    }
}
