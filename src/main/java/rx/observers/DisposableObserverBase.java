package rx.observers;

import io.reactivex.subscribers.DisposableSubscriber;

/** RxJava 2's DisposableSubscriber under the name the app uses. */
public abstract class DisposableObserverBase<T> extends DisposableSubscriber<T> {
}
