/*
 * Action 0 receives a text: any non-null value sets busyFlag and emits loadingEvent, while null
 * changes nothing. Other actions receive a Throwable: they emit clearEvent and blank errorText
 * without printing the error.
 */
package app.viewmodel;

public final class TextConsumer implements vl.c_2 {
    public final SettingsViewModel viewModel;
    public final int action;

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                String str = (String) obj;
                if (str != null) {
                    settingsViewModel.busyFlag.set(true);
                    settingsViewModel.emit(settingsViewModel.loadingEvent);
                    return;
                }
                // For null, only getClass runs, which throws NullPointerException if the view
                // model is missing.
                settingsViewModel.getClass();
                return;
            default:
                SettingsViewModel settings = this.viewModel;
                Throwable throwable = (Throwable) obj;
                settings.emit(settings.clearEvent);
                settings.errorText.set("");
                return;
        }
    }

    public TextConsumer(SettingsViewModel settingsViewModel, int action) {
        this.action = action;
        this.viewModel = settingsViewModel;
    }
}
