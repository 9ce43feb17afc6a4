package vl;

/** RxJava 2's Function under the short name the app uses. */
public interface d_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
