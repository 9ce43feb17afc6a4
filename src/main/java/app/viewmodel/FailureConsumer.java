/*
 * Error callback for a ShowListViewModel load. It turns loading off with setValue, which needs the
 * main thread. It routes the error to the shared handler and then passes loadDisposable to
 * disposeSubscription.
 */
package app.viewmodel;

public final class FailureConsumer implements vl.c_2 {
    public final ShowListViewModel viewModel;

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
        this.viewModel.loading.setValue(false);
        this.viewModel.handleError(error);

        ShowListViewModel showListViewModel = this.viewModel;
        showListViewModel.disposeSubscription(showListViewModel.loadDisposable);
    }

    public FailureConsumer(ShowListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
