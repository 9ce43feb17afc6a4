/*
 * Each subscription builds a new fromAction Completable, so the action runs once per subscriber
 * and its completion or thrown error reaches that observer.
 */
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

/** RxJava 2's CompletableFromAction under the name the app uses: Completable.fromAction(action). */
public final class ActionCompletable extends Completable {
    public final Action action;

    public ActionCompletable(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
