package disposables;

/** RxJava 2's Disposable under the name the app uses; im.c_2 implements it. */
public interface Disposable extends io.reactivex.disposables.Disposable {
}
