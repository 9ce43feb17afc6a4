package app.viewmodel;

/**
 * Error counterpart of SubscriptionConsumer's kind 0 (HomeContentViewModel's stored subscription
 * type, the only kind the app creates): prints the failure, treats the user as not paying and
 * releases the read.
 */
public final class SubscriptionErrorConsumer implements vl.c_2 {
    public final HomeContentViewModel owner;
    public final int kind;

    public SubscriptionErrorConsumer(HomeContentViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).printStackTrace();
        owner.isSubscribed.set(false);
        owner.disposeSafely(owner.profileLoad);
    }
}
