package jm;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

/**
 * RxJava 2's SubscriptionHelper under the name the app uses.
 */
public final class g_2 {
    private g_2() {
    }

    /** SubscriptionHelper.cancel: cancels the subscription the field holds. */
    public static boolean f(AtomicReference<Subscription> field) {
        return SubscriptionHelper.cancel(field);
    }

    /** SubscriptionHelper.cancel on the subscriber that im.c_2 hands on to. */
    public static boolean f(im.c_2<?> subscriber) {
        return SubscriptionHelper.cancel(subscriber.subscriber);
    }
}
