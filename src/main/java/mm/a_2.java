package mm;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava 2's Schedulers under the short name the app uses: b is io(). */
public final class a_2 {
    public static final Scheduler b = Schedulers.io();

    private a_2() {
    }
}
