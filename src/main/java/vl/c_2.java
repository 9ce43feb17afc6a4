package vl;

/** RxJava 2's Consumer under the short name the app uses. */
public interface c_2<T> extends io.reactivex.functions.Consumer<T> {
}
