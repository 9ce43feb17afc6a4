package app.observers;

import io.reactivex.functions.Consumer;

/** RxJava 2's LambdaSubscriber (im.c_2) under the name the app uses. */
public class Disposable<T> extends im.c_2<T> {

    public Disposable(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
