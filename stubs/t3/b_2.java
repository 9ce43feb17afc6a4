/*
 * A small stand-in for DataStore's RxJava 2 wrapper (datastore-rxjava2's RxDataStore), which is not
 * served. kotlinx-coroutines-rx2 is not served either, so the bridge to RxJava is written here.
 */
package t3;

import androidx.datastore.core.DataStore;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * DataStore's RxDataStore under the name the app uses: a is data(), b is updateDataAsync(). They
 * give the app's Flowable and Single types (ql.d_2, ql.p_2).
 */
public final class b_2<T> {
    private final DataStore<T> delegate;
    private final CoroutineScope scope;

    public b_2(DataStore<T> delegate, CoroutineScope scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    /**
     * The stored value, then each new one. Each subscription collects the store's data on the
     * scope's dispatcher, outside its job, until it is cancelled.
     */
    public ql.d_2<T> a() {
        CoroutineContext context = scope.getCoroutineContext().minusKey(Job.Key);
        return new bm.c_2<>(emitter -> {
            Deferred<Object> collecting = BuildersKt.async(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> delegate.getData().collect((value, emitted) -> {
                        emitter.onNext(value);
                        return Unit.INSTANCE;
                    }, continuation));
            collecting.invokeOnCompletion(cause -> {
                if (cause == null) {
                    emitter.onComplete();
                } else if (!(cause instanceof CancellationException)) {
                    emitter.tryOnError(cause);
                }
                return Unit.INSTANCE;
            });
            emitter.setCancellable(() -> collecting.cancel((CancellationException) null));
        });
    }

    /**
     * Starts the update at once, in the scope under a job of its own, and gives the value stored
     * after it. The transform's Single is awaited by blocking the store's update.
     */
    public ql.p_2<T> b(Function<T, Single<T>> transform) {
        Deferred<T> update = BuildersKt.async(scope, SupervisorKt.SupervisorJob((Job) null), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> delegate.updateData((value, transformed) -> {
                    try {
                        return transform.apply(value).blockingGet();
                    } catch (Exception e) {
                        throw Exceptions.propagate(e);
                    }
                }, continuation));
        return new ql.p_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                Single.<T>create(emitter -> update.invokeOnCompletion(cause -> {
                    if (cause == null) {
                        emitter.onSuccess(update.getCompleted());
                    } else {
                        emitter.tryOnError(cause);
                    }
                    return Unit.INSTANCE;
                })).subscribe(observer);
            }
        };
    }
}
