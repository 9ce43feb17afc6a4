package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletablePeek;

/**
 * RxJava 2's CompletablePeek under the name the app uses, with only its onError and onComplete
 * callbacks (doOnError, doOnComplete); the others do nothing.
 */
public final class ObservedCompletable extends Completable {
    public final CompletableSource source;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;

    public ObservedCompletable(CompletableSource source, Consumer<? super Throwable> onError, Action onComplete) {
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        new CompletablePeek(source, Functions.emptyConsumer(), onError, onComplete, Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe(observer);
    }
}
