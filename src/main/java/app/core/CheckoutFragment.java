package app.core;

/**
 * Error path of the second initial read (the profile read): it ends that subscription and prints
 * the error.
 */
public final class CheckoutFragment implements vl.c_2 {
    public final UserPreferences preferences;

    public CheckoutFragment(UserPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void accept(Object value) throws Exception {
        UserPreferences.disposeSubscription(preferences, preferences.profileDisposable);
        ((Throwable) value).printStackTrace();
    }
}
