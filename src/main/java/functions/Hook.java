package functions;

/** RxJava 2's Predicate under the name the app uses. */
public interface Hook<T> extends io.reactivex.functions.Predicate<T> {
}
