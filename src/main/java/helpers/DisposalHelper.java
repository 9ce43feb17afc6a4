package helpers;

/**
 * RxJava 2's SubscriptionHelper.cancel under the name the app uses, for the subscribers (im.c_2)
 * the view models keep.
 */
public final class DisposalHelper {
    private DisposalHelper() {
    }

    /** Cancels the subscription that the subscriber holds (jm.g_2.f). */
    public static boolean dispose(im.c_2<?> subscriber) {
        return jm.g_2.f(subscriber);
    }
}
