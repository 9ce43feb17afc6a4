/*
 * A small stand-in for kotlinx-coroutines-rx2's Scheduler.asCoroutineDispatcher(), on which
 * DataStore's RxJava 2 wrapper builds its scope; neither is served.
 */
package xn;

import io.reactivex.Scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher that runs each block on an RxJava scheduler. */
public final class h_2 extends CoroutineDispatcher {
    private final Scheduler scheduler;

    public h_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        scheduler.scheduleDirect(block);
    }

    @Override
    public String toString() {
        return scheduler.toString();
    }
}
