/*
 * Handles two SettingsViewModel outcomes by action. Action 0 treats the argument as a failure: it
 * prints it, clears busyFlag and emits loadingEvent. Any other action writes the received text
 * into titleField.
 */
package app.viewmodel;

public final class SwitchConsumer implements vl.c_2 {
    public final SettingsViewModel viewModel;
    public final int action;

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                Throwable throwable = (Throwable) obj;
                settingsViewModel.getClass();
                throwable.printStackTrace();
                settingsViewModel.busyFlag.set(false);
                settingsViewModel.emit(settingsViewModel.loadingEvent);
                return;
            default:
                SettingsViewModel settings = this.viewModel;
                // String.valueOf turns a null text into the word null, so titleField shows null
                // rather than staying empty.
                settings.titleField.set(String.valueOf((String) obj));
                return;
        }
    }

    public SwitchConsumer(SettingsViewModel settingsViewModel, int action) {
        this.action = action;
        this.viewModel = settingsViewModel;
    }
}
