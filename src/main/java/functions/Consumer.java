package functions;

/** RxJava 2's Consumer under the name the app uses. */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
