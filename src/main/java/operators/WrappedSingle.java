package operators;

import io.reactivex.FlowableOnSubscribe;

/** RxJava 2's FlowableCreate (bm.c_2) under the name the app uses. */
public class WrappedSingle<T> extends bm.c_2<T> {

    public WrappedSingle(FlowableOnSubscribe<T> source) {
        super(source);
    }
}
