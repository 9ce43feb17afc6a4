package observers;

import io.reactivex.functions.Consumer;

/** RxJava 2's LambdaSubscriber (im.c_2) under the name the app uses. */
public class CallbackObserver<T> extends im.c_2<T> {

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
