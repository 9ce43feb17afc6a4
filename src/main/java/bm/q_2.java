/*
 * Applies a mapping function to every item of a Flowable: each subscription to q_2 subscribes to
 * source.map(mapper), so the mapper runs once per item per subscriber, and a throw ends that
 * stream with an error.
 */
package bm;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Subscriber;

/** RxJava 2's FlowableMap under the short name the app uses: source.map(mapper). */
public class q_2<T, R> extends ql.d_2<R> {
    public final Flowable<T> source;
    public final Function<? super T, ? extends R> mapper;

    public q_2(Flowable<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> subscriber) {
        source.map(mapper).subscribe(subscriber);
    }
}
