package operators;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** RxJava 2's Functions helpers under the name the app uses. */
public final class FunctionHelpers {
    /** Functions.emptyConsumer(). */
    public static final Consumer<Object> NO_OP = Functions.emptyConsumer();

    private FunctionHelpers() {
    }
}
