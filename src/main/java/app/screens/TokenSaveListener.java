/*
 * A failed task, a null token or a null fragment activity ends the call without effect. Otherwise
 * a new NotificationController built on the application context posts the token together with the
 * value of viewModel6.selectedIndex.
 */
package app.screens;

import android.content.Context;

import animation.listeners.NotificationController;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * 🔗 FCM Token Handler
 * Passes the fetched FCM token on together with the current user's id
 */
final class TokenSaveListener implements OnCompleteListener<String>
{

    final HomeFragment fragment;

    TokenSaveListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            String fcmToken = task.getResult();
            if (fcmToken != null && this.fragment.activity != null) {
                Context appContext = this.fragment.activity.getApplicationContext();
                new NotificationController(appContext).postUpdate(fcmToken, this.fragment.viewModel6.selectedIndex.get());
            }
        }
    }
}
