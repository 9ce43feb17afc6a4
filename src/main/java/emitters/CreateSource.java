package emitters;

/** RxJava 2's FlowableCreate, as the app names it where its sources take the emitter. */
public final class CreateSource {

    private CreateSource() {
    }

    /**
     * Flowable.create's emitter under the name the app's sources give it, with the short and the
     * long names of its calls; bm.c_2.a_2 is the one they receive.
     */
    public interface Emitter<T> extends ql.e_2<T>, reactive.ResultEmitter<T> {
    }
}
