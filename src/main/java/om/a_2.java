package om;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * RxJava 2's DisposableSubscriber under the short name the app uses: c is onNext, a is
 * onComplete, f is isDisposed.
 */
public abstract class a_2 extends DisposableSubscriber<Object> {

    /** onNext under its short name. */
    public abstract void c(Object value);

    /** onComplete under its short name. */
    public abstract void a();

    /** DisposableSubscriber.isDisposed. */
    public final boolean f() {
        return isDisposed();
    }

    @Override
    public final void onNext(Object value) {
        c(value);
    }

    @Override
    public final void onComplete() {
        a();
    }
}
