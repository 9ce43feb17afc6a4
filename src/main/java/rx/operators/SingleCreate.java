package rx.operators;

import io.reactivex.FlowableOnSubscribe;

/** RxJava 2's FlowableCreate (bm.c_2) under the name the app uses. */
public class SingleCreate<T> extends bm.c_2<T> {

    public SingleCreate(FlowableOnSubscribe<T> source) {
        super(source);
    }
}
