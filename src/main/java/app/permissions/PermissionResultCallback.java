package app.permissions;

import androidx.activity.result.ActivityResultCallback;

import app.screens.HomeFragment;

/**
 * Hears the answer to the notification permission request: once granted, the home screen fetches
 * its push token. mode tells the requests apart.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final HomeFragment owner;
    public final int mode;

    public PermissionResultCallback(HomeFragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            owner.fetchFcmToken();
        }
    }
}
