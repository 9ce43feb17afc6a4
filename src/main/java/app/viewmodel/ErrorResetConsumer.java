/*
 * Resets SettingsViewModel state after an error, chosen by mode. Mode 0 prints the trace and posts
 * an empty string to maskedLiveData. Any other mode releases toggleDisposable and turns
 * familyFilterEnabled off.
 */
package app.viewmodel;

public final class ErrorResetConsumer implements vl.c_2
{
    public final int mode;
    public final SettingsViewModel viewModel;

    public ErrorResetConsumer(SettingsViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                Throwable throwable = (Throwable) o;
                throwable.printStackTrace();
                viewModel.maskedLiveData.postValue("");
                return;
            }
            default: {
                // This branch neither prints nor reports the throwable.
                viewModel.disposeSubscription(viewModel.toggleDisposable);
                viewModel.familyFilterEnabled.set(false);
                return;
            }
        }
    }
}
