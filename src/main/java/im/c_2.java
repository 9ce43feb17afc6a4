/*
 * Adapts RxJava 2's LambdaSubscriber to the app's subscriber, Subscription and Disposable types by
 * building one in the constructor and forwarding every call to it. Its onSubscribe hook requests
 * Long.MAX_VALUE items, so the upstream is never throttled. Items go to the onNext consumer and
 * errors to the onError consumer.
 */
package im;

import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import org.reactivestreams.Subscription;

/**
 * RxJava 2's LambdaSubscriber under the short name the app uses: the subscriber that
 * Flowable.subscribe(onNext, onError) makes, which requests every item. Every call goes to it.
 */
public class c_2<T> implements FlowableSubscriber<T>, Subscription, disposables.Disposable {
    /**
     * Created once in the constructor; every method of this class forwards to it.
     */
    public final LambdaSubscriber<T> subscriber;

    public c_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // Completion runs the empty action, so it only ends the subscription; RequestMax asks for
        // every item on subscribe.
        this.subscriber = new LambdaSubscriber<>(onNext, onError, Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE);
    }

    /** LambdaSubscriber.isDisposed. */
    public final boolean f() {
        // Gives the same answer as isDisposed(): true once the subscription is cancelled, disposed
        // or terminated.
        return subscriber.isDisposed();
    }

    @Override
    public final void onSubscribe(Subscription s) {
        subscriber.onSubscribe(s);
    }

    @Override
    public final void onNext(T value) {
        subscriber.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        subscriber.onError(error);
    }

    @Override
    public final void onComplete() {
        subscriber.onComplete();
    }

    @Override
    public final void request(long n) {
        subscriber.request(n);
    }

    @Override
    public final void cancel() {
        // cancel() and dispose() both end the upstream subscription held by the wrapped
        // subscriber.
        subscriber.cancel();
    }

    @Override
    public final void dispose() {
        subscriber.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return subscriber.isDisposed();
    }
}
