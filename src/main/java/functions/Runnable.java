package functions;

/** RxJava 2's Action under the name the app uses. */
public interface Runnable extends io.reactivex.functions.Action {
}
