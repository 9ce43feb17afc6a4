/*
 * Handles failures for several screens; target and kind pick which screen or view model reacts to
 * a Throwable. Kind 0 releases MainActivity's pendingDisposable and opens LoginActivity with
 * action extra 7. Kinds 1, 2 and 3, and the default, print the stack trace and release one stored
 * handle through disposeSafely. Kind 4 passes the dialog's subscription to jm.g_2.f, and kind 5
 * releases the settings handle and switches notifyEnabled off.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;

import com.galrano.android.LoginActivity;
import com.galrano.android.MainActivity;

import app.viewmodel.ConfirmDialogViewModel;
import app.viewmodel.HomeContentViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.VerificationViewModel;
import app.viewmodel.ItemsViewModel;

/**
 * Error callback shared by several screens; kind selects which target handles the error.
 */
public final class ErrorConsumer implements vl.c_2  {
    /**
     * Values other than 0 to 5 are not ignored here: they reach the default branch, so target must
     * then be an ItemsViewModel.
     */
    public final int kind;
    public final Object target;

    public ErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Throwable err = (Throwable) obj;

                // The stored handle is released before the app navigates away.
                if (activity.pendingDisposable != null) {
                    jm.g_2.f(activity.pendingDisposable);
                }
                Bundle arguments = new Bundle();
                // Every error on this path sends the user to LoginActivity, whatever the Throwable
                // is.
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("action", 7);  
                intent.putExtras(arguments);
                activity.startActivity(intent);  
                return;
            
            case 1:
                HomeContentViewModel homeContentViewModel = (HomeContentViewModel) target;
                Throwable err2 = (Throwable) obj;

                homeContentViewModel.getClass();
                err2.printStackTrace();
                homeContentViewModel.disposeSafely(homeContentViewModel.subscriptionLoad);
                return;

            case 2:
                MenuViewModel menuViewModel = (MenuViewModel) target;
                Throwable err3 = (Throwable) obj;

                menuViewModel.getClass();
                err3.printStackTrace();
                menuViewModel.disposeSafely(menuViewModel.profileDisposable);
                return;

            case 3:
                VerificationViewModel verificationViewModel = (VerificationViewModel) target;
                Throwable err4 = (Throwable) obj;

                verificationViewModel.getClass();
                err4.printStackTrace();
                verificationViewModel.disposeSafely(verificationViewModel.secondSubscription);
                return;
                
            case 4:
                ConfirmDialogViewModel confirmDialogViewModel = (ConfirmDialogViewModel) target;
                Throwable err5 = (Throwable) obj;

                // Same guard as the value path in ActionConsumer: only a present handle whose f()
                // returns false is passed on.
                if (confirmDialogViewModel.subscription != null && !confirmDialogViewModel.subscription.f()) {
                    confirmDialogViewModel.subscription.getClass();
                    jm.g_2.f(confirmDialogViewModel.subscription);
                }
                return;

            case 5:
                SettingsViewModel settingsViewModel = (SettingsViewModel) target;
                Throwable err6 = (Throwable) obj;
                
                settingsViewModel.disposeSafely(settingsViewModel.menuDisposable);
                // A failure resets the toggle to false, whereas the value path in ActionConsumer
                // sets it from the received Boolean.
                settingsViewModel.notifyEnabled.set(false);
                return;

            // Catches kind 6 and any other value not handled above.
            default:
                ItemsViewModel itemsViewModel = (ItemsViewModel) target;
                Throwable err7 = (Throwable) obj;

                itemsViewModel.getClass();
                err7.printStackTrace();
                itemsViewModel.disposeSafely(itemsViewModel.itemsDisposable);
                return;
        } 
    }
}
