/*
 * Logs a SettingsViewModel request error by printing its stack trace, then acts by mode. Mode 0
 * posts false to loadingLiveData, and every other mode releases requestDisposable through
 * disposeSubscription.
 */
package app.viewmodel;

public final class ErrorReporter implements vl.c_2
{
    public final int mode;
    public final SettingsViewModel viewModel;

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                Throwable throwable = (Throwable) o;
                throwable.printStackTrace();
                viewModel.loadingLiveData.postValue(Boolean.FALSE);
                return;
            }
            // Any mode other than 0, not only 1, takes this branch.
            default: {
                Throwable throwable = (Throwable) o;
                throwable.printStackTrace();
                viewModel.disposeSubscription(viewModel.requestDisposable);
                return;
            }
        }
    }

    public ErrorReporter(SettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
