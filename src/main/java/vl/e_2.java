package vl;

/** RxJava 2's Predicate under the short name the app uses. */
public interface e_2<T> extends io.reactivex.functions.Predicate<T> {
}
