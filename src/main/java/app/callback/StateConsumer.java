/*
 * Success callback that routes a received value to one of several targets by kind. The landscape
 * player case stores the value as the static access token, and the home case writes it to
 * countField. The download and account cases start a follow-up request and keep its observer. The
 * default case stores the value as the profile's selected value and refreshes. Each case disposes
 * the subscription that delivered the value. Kinds 0 to 3 match named cases; every other kind runs
 * the ProfileViewModel branch.
 */
package app.callback;

import com.galrano.android.LandscapePlayerLayoutActivity;

import functions.Consumer;
import observers.CallbackObserver;
import reactive.SingleResult;
import app.viewmodel.AccountViewModel2;
import app.viewmodel.DownloadViewModel;
import viewmodel.FailureCallback;
import app.viewmodel.HomeViewModel;
import app.viewmodel.ProfileViewModel;
import viewmodel.SuccessCallback;

public final class StateConsumer implements Consumer {
    // Selects which callback body this instance runs
    public final int kind;
    public final Object target;

    public StateConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                LandscapePlayerLayoutActivity landscapePlayerLayoutActivity = (LandscapePlayerLayoutActivity) this.target;
                String str = (String) obj;
                // Stores the token in the static field before disposing the subscription that
                // delivered it.
                LandscapePlayerLayoutActivity.accessToken = str;
                LandscapePlayerLayoutActivity.disposeSubscription(landscapePlayerLayoutActivity.stateSubscription);
                return;
            }
            case 1: {
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                String str = (String) obj;
                homeViewModel.countField.set(str);
                homeViewModel.dispose(homeViewModel.detailDisposable);
                Object current = homeViewModel.countField.get();
                return;
            }
            case 2: {
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.target;
                // The busy flag is set only for a non-null value; a null leaves the flag as it
                // was, but the season load still starts.
                if (((String) obj) != null) {
                    downloadViewModel.isBusy.set(Boolean.TRUE);
                }
                downloadViewModel.dispose(downloadViewModel.pendingRequest);
                SingleResult request = downloadViewModel.episodeCache.load();
                // The load is subscribed with success and failure callbacks of kind 1, and the
                // observer is kept in pendingSeasonRequest.
                CallbackObserver observer = new CallbackObserver<>(new SuccessCallback(downloadViewModel, 1), new FailureCallback(downloadViewModel, 1));
                request.subscribe(observer);
                downloadViewModel.pendingSeasonRequest = observer;
                return;
            }
            case 3: {
                AccountViewModel2 accountViewModel = (AccountViewModel2) this.target;
                Boolean bool = (Boolean) obj;
                // The received flag is written straight into isEnabled, so a false value switches
                // it off too.
                accountViewModel.isEnabled.set(bool);
                accountViewModel.dispose(accountViewModel.saveAction);
                SingleResult request = accountViewModel.pendingDisposable.fetch();
                CallbackObserver observer = new CallbackObserver<>(new MultiCallback2(accountViewModel, 3), new ErrorHandler(accountViewModel, 3));
                // Kept before subscribing: MultiCallback2 disposes deleteAction as the value arrives,
                // on another thread.
                accountViewModel.deleteAction = observer;
                request.subscribe(observer);
                return;
            }
            default: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                profileViewModel.selectedValue = (String) obj;
                profileViewModel.dispose(profileViewModel.profileDisposable);
                profileViewModel.refresh();
                return;
            }
        }
    }
}
