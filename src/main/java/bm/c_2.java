/*
 * Wraps the app's FlowableOnSubscribe sources as a Flowable: subscribing to c_2 builds a
 * Flowable.create over the stored source and subscribes the caller to it, so the source runs again
 * for each subscriber. The nested a_2 adapts an RxJava FlowableEmitter to the app's
 * CreateSource.Emitter type by forwarding each call unchanged.
 */
package bm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import org.reactivestreams.Subscriber;

/**
 * RxJava 2's FlowableCreate under the short name the app uses: Flowable.create(source) with a
 * buffering backpressure strategy.
 */
public class c_2<T> extends ql.d_2<T> {
    public final FlowableOnSubscribe<T> source;

    public c_2(FlowableOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // BUFFER queues every emitted item without bound until the subscriber requests it, so a
        // fast source never fails with a backpressure error but can grow memory without limit.
        Flowable.create(source, BackpressureStrategy.BUFFER).subscribe(subscriber);
    }

    /** Flowable.create's emitter, as the app's sources receive it: every call goes to that emitter. */
    public static class a_2<T> implements emitters.CreateSource.Emitter<T> {
        public final FlowableEmitter<T> emitter;

        public a_2(FlowableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public long requested() {
            // This is the subscriber's outstanding request count; under BUFFER a source may still
            // emit when it reads zero.
            return emitter.requested();
        }

        @Override
        public boolean isCancelled() {
            return emitter.isCancelled();
        }

        @Override
        public FlowableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
