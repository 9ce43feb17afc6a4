package observers;

import io.reactivex.functions.Consumer;

/** RxJava 2's LambdaSubscriber (im.c_2) under the name the app uses. */
public class ConsumerPairObserver<T> extends im.c_2<T> {

    public ConsumerPairObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
