/*
 * Runs when the profile preferences arrive. It first disposes the profile subscription held by the
 * store. It then sets the upgradable flag to true when the preferences are null or lack that key,
 * and leaves an existing value untouched.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;

public final class ProfileLoadConsumer2 implements vl.c_2 {
    public final UserPreferences config;

    public ProfileLoadConsumer2(UserPreferences config) {
        this.config = config;
    }

    @Override
    public final void accept(Object input) throws Exception {
        Preferences preferences = (Preferences) input;
        UserPreferences store = config;
        UserPreferences.disposeSubscription(store, store.profileDisposable);
        // Example: a snapshot with isUpgradable set to false stays false, and an empty snapshot
        // gets true.
        if (preferences != null) {
            if (preferences.get(config.isUpgradableKey) == null) {
                config.setIsUpgradableFlag(true);
            }
        } else {
            config.setIsUpgradableFlag(true);
        }
    }
}
