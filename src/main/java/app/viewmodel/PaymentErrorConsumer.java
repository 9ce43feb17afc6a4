/*
 * Reports failed reads for SettingsViewModel, with action choosing the effect. Action 0 clears
 * busyFlag and emits errorEvent. Any other action resets durationValue to 0 and emits
 * durationEvent. Both print the throwable first and expect the argument to be a Throwable.
 */
package app.viewmodel;

public final class PaymentErrorConsumer implements vl.c_2 {
    public final SettingsViewModel viewModel;
    public final int action;

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                Throwable throwable = (Throwable) obj;
                // getClass() throws NullPointerException for a missing view model before any state
                // is reset.
                settingsViewModel.getClass();
                throwable.printStackTrace();
                settingsViewModel.busyFlag.set(false);
                settingsViewModel.emit(settingsViewModel.errorEvent);
                return;
            default:
                SettingsViewModel settings = this.viewModel;
                Throwable error = (Throwable) obj;
                settings.getClass();
                error.printStackTrace();
                settings.durationValue.set(0L);
                settings.emit(settings.durationEvent);
                return;
        }
    }

    public PaymentErrorConsumer(SettingsViewModel settingsViewModel, int action) {
        this.action = action;
        this.viewModel = settingsViewModel;
    }
}
