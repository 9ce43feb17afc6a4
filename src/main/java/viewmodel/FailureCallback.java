package viewmodel;

import app.viewmodel.DownloadViewModel;

/**
 * Error counterpart of SuccessCallback (kind 1): prints the failure, treats the user as not paid
 * and releases the request's subscriber.
 */
public final class FailureCallback implements vl.c_2 {
    public final DownloadViewModel viewModel;
    public final int kind;

    public FailureCallback(DownloadViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ((Throwable) value).printStackTrace();
        viewModel.canDownload.set(false);
        viewModel.dispose(viewModel.pendingSeasonRequest);
    }
}
