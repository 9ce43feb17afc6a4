/*
 * Success consumer for two SettingsViewModel requests, chosen by mode. A non-zero mode shows the
 * title string in pageTitle, disposes titleSubscription and starts a fetchTitle request. That
 * request's subscriber is stored under three fields. Mode 0 posts a non-null Boolean to
 * switchState.
 */
package app.viewmodel;

import vl.Consumer;

public final class StateConsumer implements Consumer {
   public final int mode;
   public final SettingsViewModel viewModel;

   public StateConsumer(SettingsViewModel viewModel, int mode) {
       this.mode = mode;
       this.viewModel = viewModel;
   }

    @Override
    public final void accept(Object value) {
        if (this.mode != 0) {
            SettingsViewModel settingsViewModel = this.viewModel;
            String title = (String) value;
            settingsViewModel.pageTitle.set(title);
            // The earlier subscription is disposed before the next request starts.
            settingsViewModel.disposeSubscription(settingsViewModel.titleSubscription);
            ql.d_2 single =
                    settingsViewModel.dataSource.fetchTitle();

            StateConsumer2 titleSuccessConsumer =
                    new StateConsumer2(settingsViewModel, 1);

            ErrorReporter titleErrorConsumer =
                    new ErrorReporter(settingsViewModel, 1);

            im.c_2 disposable =
                    new im.c_2<>(titleSuccessConsumer, titleErrorConsumer);
            single.d(disposable);
            settingsViewModel.pendingSubscription = disposable;
            // The names StateConsumer2 and ErrorReporter dispose this read by.
            settingsViewModel.subscriptionHandle = disposable;
            settingsViewModel.requestDisposable = disposable;

        } else {
            SettingsViewModel settingsViewModel = this.viewModel;
            Boolean state = (Boolean) value;
            // A null state is skipped, so switchState keeps its last value.
            if (state != null) {
                settingsViewModel.switchState.postValue(state);
            }
        }
    }
}
