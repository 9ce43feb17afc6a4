/*
 * Error callback shared by several view models and the landscape player, with the body chosen by
 * kind. accept casts its argument to Throwable, prints it, and clears the state the failed work
 * left behind. Kinds 0 to 3 each match a named case. Any other value, including a negative one,
 * runs the default ProfileViewModel branch, so a mismatched target there fails with
 * ClassCastException instead of being ignored. Kinds 2 and 3 set a boolean flag to false before
 * disposing, and the default branch refreshes after disposing.
 */
package app.callback;

import com.galrano.android.LandscapePlayerLayoutActivity;

import functions.Consumer;
import app.viewmodel.AccountViewModel2;
import app.viewmodel.DownloadViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.ProfileViewModel;

public final class ErrorConsumer2 implements Consumer {
    // Selects which callback body this instance runs
    public final int kind;
    public final Object target;

    public ErrorConsumer2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                LandscapePlayerLayoutActivity landscapePlayerLayoutActivity = (LandscapePlayerLayoutActivity) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // The access token is static on the activity class, so clearing it affects every
                // instance that reads it.
                LandscapePlayerLayoutActivity.accessToken = null;
                LandscapePlayerLayoutActivity.disposeSubscription(landscapePlayerLayoutActivity.stateSubscription);
                return;
            }
            case 1: {
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                homeViewModel.dispose(homeViewModel.detailDisposable);
                return;
            }
            case 2: {
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                downloadViewModel.isBusy.set(Boolean.FALSE);
                downloadViewModel.dispose(downloadViewModel.pendingRequest);
                return;
            }
            case 3: {
                AccountViewModel2 accountViewModel = (AccountViewModel2) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                accountViewModel.isEnabled.set(Boolean.FALSE);
                accountViewModel.dispose(accountViewModel.saveAction);
                return;
            }
            default: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                profileViewModel.dispose(profileViewModel.profileDisposable);
                // refresh is called only after the failed subscription has been disposed.
                profileViewModel.refresh();
                return;
            }
        }
    }
}
