/*
 * A single consumer class serves two SettingsViewModel callbacks, chosen by type. Type 0 posts a
 * Boolean to switchState. Any other value passes subscriptionHandle to disposeSubscription and
 * puts the received String into filterInput.
 */
package app.viewmodel;

public final class StateConsumer2 implements vl.c_2 {
    public final int type;
    public final SettingsViewModel settingsViewModel;

    @Override
    public final void accept(Object obj) {

        // If the type does not match the payload, obj is cast to the wrong type and
        // ClassCastException is thrown.
        switch (this.type) {
            case 0: {
                SettingsViewModel viewModel = this.settingsViewModel;
                Boolean enabled = (Boolean) obj;
                viewModel.switchState.postValue(enabled);
                return;
            }
            default: {
                SettingsViewModel viewModel = this.settingsViewModel;
                String text = (String) obj;
                viewModel.disposeSubscription(viewModel.subscriptionHandle);
                viewModel.filterInput.set(text);
                return;
            }
        }
    }

    public StateConsumer2(SettingsViewModel settingsViewModel, int type) {
        this.type = type;
        this.settingsViewModel = settingsViewModel;
    }
}
