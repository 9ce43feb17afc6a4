package vl;

/** RxJava 2's Action under the short name the app uses. */
public interface a_2 extends io.reactivex.functions.Action {
}
