/*
 * Error consumer for two SettingsViewModel requests, chosen by mode. A non-zero mode blanks
 * messageText. Mode 0 prints the stack trace and posts false to loadingState. Neither branch
 * disposes a subscription.
 */
package app.viewmodel;

import vl.Consumer;

public final class LoadingStateConsumer implements Consumer {
    public final int mode;
    public final SettingsViewModel viewModel;

    public LoadingStateConsumer(SettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        if (this.mode != 0) {
            SettingsViewModel settingsViewModel = this.viewModel;
            Throwable error = (Throwable) value;
            settingsViewModel.messageText.set("");
        } else {
            SettingsViewModel settingsViewModel = this.viewModel;
            Throwable error = (Throwable) value;
            error.printStackTrace();
            // postValue hands the value to the main thread, so this also works off it.
            settingsViewModel.loadingState.postValue(Boolean.FALSE);
        }
    }
}
